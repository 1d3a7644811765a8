/*
 * Stores profile assignments per expert and criterion, nested in getAll as expert, then criterion,
 * then assignment, with one profile type for the whole store.
 */
package dradelia.model.ahpsort.profileassignment.service;

import dradelia.entity.ahpsort.profileassignment.ProfileAssignment;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.SortingProfile;

import java.util.HashMap;

public interface IProfileAssignmentService {
	ProfileAssignment get(Expert e, Criterion c);
	ProfileAssignment create(Expert e, Criterion c);
	/**
	 * Per the tests, the returned assignment is not stored until it is passed to addOrUpdate.
	 */
	ProfileAssignment getOrDefault(Expert e, Criterion c);
	void addOrUpdate(ProfileAssignment pa);
	HashMap<Expert,HashMap<Criterion,ProfileAssignment>> getAll();
	boolean delete(Expert e, Criterion c);
	HashMap<Criterion, ProfileAssignment> get(Expert e);
	void clear();
	void setType(SortingProfile.SortingProfileType profileType);
	SortingProfile.SortingProfileType getType();
}
