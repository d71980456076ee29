/*
 * Number and content of one SMS, plus an index that defaults to 0.
 */
package unnamed;

public final class SmsText {
    public String number = null;
    public String content = null;
    public int countryIndex = 0;
}
