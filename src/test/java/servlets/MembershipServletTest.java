/*
 * Runs the app in TomEE embedded, as its container joins it, and checks the servlet's totals and
 * the bean's error paths.
 */
package servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import javax.ejb.EJB;
import javax.ejb.EJBException;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import session.ManageMembership;

public class MembershipServletTest {

	private static Container container;

	/**
	 * Stays null until container.inject(this) runs; only unknownParentIdsThrowAndStoreNothing does
	 * that.
	 */
	@EJB
	private ManageMembership memberEJB;

	@BeforeClass
	public static void start() {
		// The port is picked at random, so get reads it back from the configuration.
		container = new Container(new Configuration().randomHttpPort());
		container.deployClasspathAsWebApp();
	}

	@AfterClass
	public static void stop() {
		container.close();
	}

	private static String get() throws Exception {
		URL url = new URL("http://localhost:" + container.getConfiguration().getHttpPort() + "/MembershipServlet");
		try (InputStream in = url.openStream(); Scanner s = new Scanner(in, "UTF-8")) {
			// The "\\A" delimiter makes the whole body one token; trim drops trailing whitespace.
			return s.useDelimiter("\\A").next().trim();
		}
	}

	@Test
	public void eachGetAddsItsDuesToTheTotal() throws Exception {
		// The first GET must show 80.0, so this expects no dues stored before it; the second shows
		// 160.0, 80 more.
		assertEquals("Total dues: 80.0", get());
		assertEquals("Total dues: 160.0", get());
	}

	@Test
	public void unknownParentIdsThrowAndStoreNothing() {
		container.inject(this);
		// Taken first so the end check can prove the failed calls stored no dues.
		double before = memberEJB.calculateTotalDues();
		try {
			memberEJB.createAssociate("Nobody", "nobody@members.example", -1);
			fail("createAssociate took an id of no list");
		} catch (EJBException e) {}
		try {
			memberEJB.createDues(5, -1);
			fail("createDues took an id of no associate");
		} catch (EJBException e) {}
		// Delta 0 demands the exact same total.
		assertEquals(before, memberEJB.calculateTotalDues(), 0);
	}

}
