package unnamed;

// 一条短信：号码、内容，以及世界显示的地图序号
public final class SmsText {
    public String number = null;
    public String content = null;
    public int countryIndex = 0;
}
