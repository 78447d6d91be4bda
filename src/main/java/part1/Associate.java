/*
 * A member who may stand on several membership lists and holds the dues that he or she has paid.
 */
package part1;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;

@Entity
public class Associate {

	/**
	 * Left at 0 until JPA persists the entity and generates the key, so getAssociateID returns 0
	 * for an unsaved associate.
	 */
	@Id
	@GeneratedValue
	private int associateID;
	private String name;
	private String emailAddress;
	/**
	 * MembershipList owns this link through its associateList, so only changes made on that side
	 * are written; adding a list here alone stores nothing.
	 */
	@ManyToMany(mappedBy="associateList")
	private List<MembershipList> membershipList = new ArrayList<MembershipList>();
	/**
	 * One-way link: Dues holds no reference back, and MembershipList.calculateTotalDues sums the
	 * amounts found here.
	 */
	@OneToMany
	private List<Dues> duesList = new ArrayList<Dues>();

	public Associate() {}

	public int getAssociateID() {
		return associateID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public List<MembershipList> getMembershipList() {
		return membershipList;
	}

	public List<Dues> getDuesList() {
		return duesList;
	}

}
