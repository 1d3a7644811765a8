/*
 * Names an expert; with no equals override, instances compare by identity.
 */
package dradelia.entity.problemelement.entities;

public class Expert {
	String name;

	public Expert(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
