/*
 * A named membership list. It owns the many-to-many link to its associates and totals the dues
 * that they have paid.
 */
package part1;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

@Entity
public class MembershipList {

	@Id
	@GeneratedValue
	private int listID;
	private String listName;
	@ManyToMany
	private List<Associate> associateList = new ArrayList<Associate>();

	public MembershipList() {}

	public int getListID() {
		return listID;
	}

	public void setListName(String listName) {
		this.listName = listName;
	}

	public List<Associate> getAssociateList() {
		return associateList;
	}

	public double calculateTotalDues() {
		double total = 0;
		for(Associate a : associateList)
		{
			for(Dues d : a.getDuesList())
			{
				total += d.getAmount();
			}
		}
		return total;
	}

}
