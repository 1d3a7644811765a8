/*
 * Wires an Eclipse context that serves both profile services, then reads comma-separated lines
 * from standard input and groups the profiles they name by expert and criterion. Each line goes
 * through getOrDefault, gains one profile and is stored with addOrUpdate. The service's text is
 * printed once input ends.
 */
package dradelia;

import dradelia.entity.ahpsort.profileassignment.ProfileAssignment;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.SortingProfile;
import dradelia.model.ahpsort.profileassignment.provider.ProfileAssignmentServiceContextFunction;
import dradelia.model.ahpsort.profileassignment.service.IProfileAssignmentService;
import dradelia.model.problemelement.provider.ProblemElementServiceProvider;
import dradelia.model.problemelement.service.IProblemElementService;

import java.util.HashMap;
import java.util.Scanner;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.MApplicationFactory;

// Does the host's part: the e4 workbench's context and the OSGi service registration of the context function.
public class Example {
	public static IEclipseContext createContext() {
		IEclipseContext context = EclipseContextFactory.create();
		MApplication application = MApplicationFactory.INSTANCE.createApplication();
		application.setContext(context);
		context.set(MApplication.class, application);
		context.set(IProblemElementService.class, new ProblemElementServiceProvider());
		// Set under the class name rather than as an instance, so a lookup by the interface has
		// the context function compute the service.
		context.set(IProfileAssignmentService.class.getName(), new ProfileAssignmentServiceContextFunction());
		return context;
	}

	public static void main(String[] args) {
		IProfileAssignmentService service = createContext().get(IProfileAssignmentService.class);
		HashMap<String,Expert> experts = new HashMap<String,Expert>();
		HashMap<String,Criterion> criteria = new HashMap<String,Criterion>();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] f = in.nextLine().split(",");
			// For "Ann,Price,p1,Low", f[0] names the expert, f[1] the criterion, and f[2] and f[3]
			// the profile id and name; a line with fewer than four fields throws. One object per
			// name is reused because these classes compare by identity.
			Expert e = experts.computeIfAbsent(f[0], Expert::new);
			Criterion c = criteria.computeIfAbsent(f[1], Criterion::new);
			ProfileAssignment pa = service.getOrDefault(e, c);
			pa.getAllProfiles().add(new SortingProfile(f[2], f[3]));
			service.addOrUpdate(pa);
		}
		System.out.println(service);
	}
}
