/*
 * Keeps sorting profiles in a map keyed by id, so adding a profile with an existing id replaces
 * the stored one, and deleting removes whatever profile holds that id.
 */
package dradelia.model.problemelement.provider;

import dradelia.entity.problemelement.entities.SortingProfile;
import dradelia.model.problemelement.service.IProblemElementService;

import java.util.HashMap;

public class ProblemElementServiceProvider implements IProblemElementService {
	HashMap<String,SortingProfile> profiles = new HashMap<String,SortingProfile>();

	@Override
	public SortingProfile getById(String type, String id) {
		// Any type other than SortingProfile.Type yields null.
		if(!SortingProfile.Type.equals(type)){
			return null;
		}
		return profiles.get(id);
	}
	@Override
	public void add(SortingProfile profile) {
		profiles.put(profile.getId(), profile);
	}
	@Override
	public void delete(SortingProfile profile) {
		profiles.remove(profile.getId());
	}
}
