/*
 * One payment of dues: its amount and the date it was paid.
 */
package part1;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A payment has no field naming its payer; only the owning Associate's duesList ties it to a
 * member.
 */
@Entity
public class Dues {

	@Id
	@GeneratedValue
	private int duesID;
	/**
	 * Summed by MembershipList.calculateTotalDues.
	 */
	private double amount;
	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date paymentDate;

	public Dues() {}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

}
