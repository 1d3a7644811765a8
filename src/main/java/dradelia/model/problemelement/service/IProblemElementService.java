/*
 * Registry of sorting profiles, looked up by a type key and an id.
 */
package dradelia.model.problemelement.service;

import dradelia.entity.problemelement.entities.SortingProfile;

public interface IProblemElementService {
	SortingProfile getById(String type, String id);
	void add(SortingProfile profile);
	void delete(SortingProfile profile);
}
