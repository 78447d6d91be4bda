/*
 * Local contract for creating membership lists, associates and dues by parent id, and for
 * totalling dues over all lists.
 */
package session;

import javax.ejb.Local;

import part1.Associate;
import part1.Dues;
import part1.MembershipList;

@Local
public interface ManageMembership {
	public MembershipList createMembershipList(String listName);
	public Associate createAssociate(String name, String emailAddress, int listID);
	public Dues createDues(double amount, int associateID);
	public double calculateTotalDues();
}
