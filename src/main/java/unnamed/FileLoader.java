/*
 * Reads country.txt into the static countries array, one CountryInfo per line.
 */
package unnamed;

public final class FileLoader {
    public static CountryInfo[] countries = null;

    /** One map name a line of country.txt. */
    public static final void loadCountries() {
        String[] lines = (new TextResource()).loadLines("/res/data/country.txt");
        // An empty file still gives one entry with an empty map name, because its lines come back
        // as a single empty string.
        countries = new CountryInfo[lines.length];
        for (int i = 0; i < lines.length; i++) {
            countries[i] = new CountryInfo();
            countries[i].mapName = lines[i];
        }
    }
}
