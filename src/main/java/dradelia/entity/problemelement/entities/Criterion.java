/*
 * Names a criterion; with no equals override, instances compare by identity.
 */
package dradelia.entity.problemelement.entities;

public class Criterion {
	String name;

	public Criterion(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
