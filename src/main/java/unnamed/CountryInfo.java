/*
 * Holds one country's map name, filled from a line of country.txt.
 */
package unnamed;

public final class CountryInfo {
    public String mapName = null;
}
