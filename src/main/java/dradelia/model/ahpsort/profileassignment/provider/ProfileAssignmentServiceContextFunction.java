/*
 * Builds the profile assignment service lazily for an Eclipse 4 context: it creates a
 * ProfileAssignmentServiceProvider by injection from the requesting context, then stores that
 * instance in the application context.
 */
package dradelia.model.ahpsort.profileassignment.provider;

import dradelia.model.ahpsort.profileassignment.service.IProfileAssignmentService;

import org.eclipse.e4.core.contexts.ContextFunction;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;

public class ProfileAssignmentServiceContextFunction extends ContextFunction {
	@Override
	public Object compute(IEclipseContext context, String contextKey) {
		IProfileAssignmentService domainService = ContextInjectionFactory
				.make(ProfileAssignmentServiceProvider.class, context);
		MApplication application = context.get(MApplication.class);
		IEclipseContext applicationContext = application.getContext();
		// Once the instance is stored there, later lookups in the application find it directly
		// instead of building another.
		applicationContext.set(IProfileAssignmentService.class, domainService);

		return domainService;
	}
}
