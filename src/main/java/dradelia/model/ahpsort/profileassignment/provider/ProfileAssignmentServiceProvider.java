/*
 * Keeps profile assignments in memory, keyed by expert and then by criterion, and mirrors their
 * sorting profiles into the problem element service. addOrUpdate first calls delete, which removes
 * the old assignment's profiles from the problem service. It then stores the new assignment and
 * registers any of its profiles that the problem service does not yet hold. create and
 * getOrDefault build new assignments without storing them; only addOrUpdate stores. A profile
 * type, Central by default, is held alongside the maps but is not used by them.
 */
package dradelia.model.ahpsort.profileassignment.provider;

import dradelia.entity.ahpsort.profileassignment.ProfileAssignment;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.SortingProfile;
import dradelia.model.ahpsort.profileassignment.service.IProfileAssignmentService;
import dradelia.model.problemelement.service.IProblemElementService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProfileAssignmentServiceProvider implements IProfileAssignmentService {
	/**
	 * getAll and get(Expert) return these live maps, so changes made by callers alter this store
	 * directly.
	 */
	HashMap<Expert,HashMap<Criterion,ProfileAssignment>> assignments = new HashMap<Expert,HashMap<Criterion,ProfileAssignment>>();
	@Inject IProblemElementService problemService;
	SortingProfile.SortingProfileType type = SortingProfile.SortingProfileType.Central;
	
	@Override
	public ProfileAssignment get(Expert e, Criterion c) {
		HashMap<Criterion, ProfileAssignment> map = assignments.get(e);
		if(map == null){
			return null;
		}
		return map.get(c);
	}
	
	@Override
	public ProfileAssignment create(Expert e, Criterion c) {
		return new ProfileAssignment(e, c);
	}
	
	@Override
	public ProfileAssignment getOrDefault(Expert e, Criterion c) {
		ProfileAssignment pa = get(e, c);
		if(pa == null){
			return create(e, c);
		}
		return pa;
	}
	@Override
	public void addOrUpdate(ProfileAssignment pa) {
		// Deleting first removes the old assignment's profiles from the problem service before the
		// new profiles are checked and added.
		delete(pa.getExpert(), pa.getCriterion());
		
		HashMap<Criterion, ProfileAssignment> map = assignments.get(pa.getExpert());
		if(map == null){
			map = new HashMap<Criterion, ProfileAssignment>();
		}
		map.put(pa.getCriterion(), pa);
		assignments.put(pa.getExpert(), map);
		
		for (SortingProfile profile : pa.getAllProfiles()) {
			// Order -1 is set on every profile of the assignment, including profiles the problem
			// service already holds.
			profile.setOrder(-1);
			if(problemService.getById(SortingProfile.Type, profile.getId()) == null) {
				problemService.add(profile);
			}
		}
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("\n");
		for (Map.Entry<Expert,HashMap<Criterion,ProfileAssignment>> entry : assignments.entrySet()) {
			Expert e = entry.getKey();
			for (Map.Entry<Criterion,ProfileAssignment> entry2 : entry.getValue().entrySet()) {
				Criterion c = entry2.getKey();
				for (SortingProfile profile : entry2.getValue().getAllProfiles()) {
					sb.append(e.getName());
					sb.append(", ");
					sb.append(c.getName());
					sb.append(" -> ");
					sb.append(profile.getName());
					sb.append("\n");
				}
			}
		}
		sb.append("\n\nTYPE: "+this.type.toString());
		
		return sb.toString();
	}
	
	@Override
	public HashMap<Expert,HashMap<Criterion,ProfileAssignment>> getAll() {
		return assignments;
	}
	@Override
	public boolean delete(Expert e, Criterion c) {
		HashMap<Criterion, ProfileAssignment> map = assignments.get(e);
		if(map == null){
			return false;
		}
		ProfileAssignment pa = map.get(c);
		if(pa == null){
			return false;
		}
		for (SortingProfile profile : pa.getAllProfiles()) {
			problemService.delete(profile);
		}
		
		// The expert's inner map stays in the outer map even when this removal leaves it empty.
		if(map.remove(c) != null){
			return true;
		} else {
			return false;
		}
	}
	@Override
	public HashMap<Criterion, ProfileAssignment> get(Expert e) {
		return assignments.get(e);
	}
	@Override
	public void clear() {
		// Only the local maps are emptied; profiles added to the problem service remain there.
		assignments.clear();
	}
	@Override
	public void setType(SortingProfile.SortingProfileType profileType) {
		this.type = profileType;
	}
	@Override
	public SortingProfile.SortingProfileType getType() {
		return this.type;
	}
	

}
