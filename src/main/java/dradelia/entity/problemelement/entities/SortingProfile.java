/*
 * A profile with an id, a display name and an order that stays 0 until setOrder is called.
 */
package dradelia.entity.problemelement.entities;

public class SortingProfile {
	/**
	 * The type key that getById requires.
	 */
	public static final String Type = "SortingProfile";

	public enum SortingProfileType {
		Central, Limiting
	}

	String id;
	String name;
	int order;

	public SortingProfile(String id, String name) {
		this.id = id;
		this.name = name;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public void setOrder(int order) {
		this.order = order;
	}
}
