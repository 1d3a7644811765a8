/*
 * Pairs one expert with one criterion and holds the sorting profiles assigned to that pair.
 */
package dradelia.entity.ahpsort.profileassignment;

import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.SortingProfile;

import java.util.ArrayList;

public class ProfileAssignment {
	Expert expert;
	Criterion criterion;
	ArrayList<SortingProfile> profiles = new ArrayList<SortingProfile>();

	public ProfileAssignment(Expert e, Criterion c) {
		this.expert = e;
		this.criterion = c;
	}
	public Expert getExpert() {
		return expert;
	}
	public Criterion getCriterion() {
		return criterion;
	}
	/**
	 * Returns the live list, so callers add profiles directly and then hand the assignment back to
	 * the service.
	 */
	public ArrayList<SortingProfile> getAllProfiles() {
		return profiles;
	}
}
