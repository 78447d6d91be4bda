/*
 * Stateless bean that creates and links membership entities through the lab09 persistence context
 * and totals their dues. Each create method finds its parent by id with a JPQL query, adds the new
 * entity to the parent's collection, and then persists it.
 */
package session;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import part1.Associate;
import part1.Dues;
import part1.MembershipList;

@Stateless
public class MembershipSessionBean implements ManageMembership {

	@PersistenceContext(unitName="lab09")
	private EntityManager entityManager;
	
	public MembershipSessionBean() {}

	@Override
	public MembershipList createMembershipList(String listName) {
		MembershipList ml = new MembershipList();
		ml.setListName(listName);
		entityManager.persist(ml);
		return ml;
	}

	@Override
	public Associate createAssociate(String name, String emailAddress, int listID) {
		Associate a = new Associate();
		a.setName(name);
		a.setEmailAddress(emailAddress);
		
		Query q = entityManager.createQuery("SELECT l FROM MembershipList l WHERE l.listID = :listID");
		q.setParameter("listID", listID);
		// getSingleResult throws when no list has this id, so the id must come from a list that
		// already exists.
		MembershipList list = (MembershipList)q.getSingleResult();
		// Both sides of the link are set, so the in-memory objects agree before persist.
		list.getAssociateList().add(a);
		a.getMembershipList().add(list);
		
		entityManager.persist(a);
		return a;
	}

	@Override
	public Dues createDues(double amount, int associateID) {
		Dues d = new Dues();
		d.setAmount(amount);
		d.setPaymentDate(new Date());
		
		Query q = entityManager.createQuery("SELECT a FROM Associate a WHERE a.associateID = :associateID");
		q.setParameter("associateID", associateID);
		Associate assoc = (Associate)q.getSingleResult();
		
		System.out.println("associateID: " + assoc.getAssociateID());
		System.out.println("associateName: " + assoc.getName());

		// The new Dues goes into the associate's collection before it is persisted.
		assoc.getDuesList().add(d);
		
		entityManager.persist(d);
		return d;
	}

	@Override
	public double calculateTotalDues() {
		double total = 0;
		
		Query q = entityManager.createQuery("SELECT m FROM MembershipList m");
		List<MembershipList> lists = (List<MembershipList>)q.getResultList();
		
		for(MembershipList list : lists)
		{
			// Adds each list's own total, as MembershipList computes it.
			total += list.calculateTotalDues();
		}
		
		return total;
	}

}
