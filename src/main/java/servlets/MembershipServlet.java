/*
 * Handles a GET by building sample membership data through the local session bean and printing the
 * summed dues as text. It creates two lists with one associate in each and records two dues per
 * associate, each call taking its id from an entity returned earlier.
 */
package servlets;

import java.io.IOException;
import java.io.PrintWriter;

import javax.ejb.EJB;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import part1.Associate;
import part1.MembershipList;

import session.ManageMembership;

/**
 * Servlet implementation class MembershipServlet
 */
@WebServlet("/MembershipServlet")
public class MembershipServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The container injects this bean, and all persistence goes through it.
	 */
	@EJB
	private ManageMembership memberEJB; 

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();
		
		MembershipList list1 = memberEJB.createMembershipList("List 1");
		MembershipList list2 = memberEJB.createMembershipList("List 2");
		
		Associate assoc1 = memberEJB.createAssociate("Sue", "member1@members.example", list1.getListID());
		Associate assoc2 = memberEJB.createAssociate("Bill", "member2@members.example", list2.getListID());
		
		// These amounts give Sue 10 + 15 = 25 and Bill 25 + 30 = 55.
		memberEJB.createDues(10, assoc1.getAssociateID());
		memberEJB.createDues(15, assoc1.getAssociateID());
		memberEJB.createDues(25, assoc2.getAssociateID());
		memberEJB.createDues(30, assoc2.getAssociateID());
		
		// The total covers every stored list, not only the two made in this request.
		out.println("Total dues: " + memberEJB.calculateTotalDues());
	}

}
