/*
 * A contract for entries that expose a title: ImageItem returns its title and TextItem returns its
 * text.
 */
package app.config2;

public interface Titled {
    String getTitle();
}
