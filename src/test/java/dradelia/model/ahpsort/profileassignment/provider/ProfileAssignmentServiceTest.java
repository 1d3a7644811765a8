/*
 * Checks the profile assignment service through a context built by Example.createContext. The
 * tests confirm that lookups share one service wired to the problem element service and that
 * storing an assignment registers its profiles. They also confirm that replacing and deleting
 * unregister old profiles, while clear empties the store.
 */
package dradelia.model.ahpsort.profileassignment.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dradelia.Example;
import dradelia.entity.ahpsort.profileassignment.ProfileAssignment;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.SortingProfile;
import dradelia.model.ahpsort.profileassignment.service.IProfileAssignmentService;
import dradelia.model.problemelement.service.IProblemElementService;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.junit.Test;

public class ProfileAssignmentServiceTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh context and problem service.
	 */
	IEclipseContext context = Example.createContext();
	IProblemElementService problems = context.get(IProblemElementService.class);
	Expert e = new Expert("Ann");
	Criterion c = new Criterion("Price");

	@Test
	public void childLookupBuildsOneServiceWithProblemService() {
		IProfileAssignmentService s = context.createChild().get(IProfileAssignmentService.class);
		// The service built from a child lookup is the one the parent context hands out, and it
		// holds the parent's problem service.
		assertSame(problems, ((ProfileAssignmentServiceProvider) s).problemService);
		assertSame(s, context.get(IProfileAssignmentService.class));
	}

	@Test
	public void addOrUpdateStoresAndRegistersProfiles() {
		IProfileAssignmentService s = context.get(IProfileAssignmentService.class);
		SortingProfile registered = new SortingProfile("p1", "Registered");
		problems.add(registered);
		ProfileAssignment pa = s.getOrDefault(e, c);
		// getOrDefault does not store the assignment it returns.
		assertNull(s.get(e, c));
		pa.getAllProfiles().add(new SortingProfile("p1", "Low"));
		pa.getAllProfiles().add(new SortingProfile("p2", "High"));
		s.addOrUpdate(pa);
		assertSame(pa, s.get(e, c));
		assertSame(pa, s.get(e).get(c));
		// An id that is already registered keeps its profile; only p2 is newly registered.
		assertSame(registered, problems.getById(SortingProfile.Type, "p1"));
		assertSame(pa.getAllProfiles().get(1), problems.getById(SortingProfile.Type, "p2"));
		// toString prints one "expert, criterion -> profile" line per profile, then the type,
		// which is Central here because setType is never called.
		assertEquals("\nAnn, Price -> Low\nAnn, Price -> High\n\n\nTYPE: Central", s.toString());
	}

	@Test
	public void replaceDeleteAndClearDropAssignments() {
		IProfileAssignmentService s = context.get(IProfileAssignmentService.class);
		ProfileAssignment old = s.create(e, c);
		old.getAllProfiles().add(new SortingProfile("p1", "Low"));
		s.addOrUpdate(old);
		ProfileAssignment pa = s.create(e, c);
		pa.getAllProfiles().add(new SortingProfile("p2", "High"));
		s.addOrUpdate(pa);
		// Replacing the assignment unregisters the profiles of the one it replaced.
		assertNull(problems.getById(SortingProfile.Type, "p1"));
		assertTrue(s.delete(e, c));
		assertNull(problems.getById(SortingProfile.Type, "p2"));
		assertFalse(s.delete(e, c));
		assertFalse(s.delete(new Expert("Bob"), c));
		s.addOrUpdate(pa);
		s.clear();
		assertTrue(s.getAll().isEmpty());
	}
}
