/*
 * Command carrying an integer control code and a URL, both final and set once in the constructor.
 * toString builds "Ait(controlCode=…,url=" and hands the url and ")" to
 * StringUtils.appendAndBuild.
 */
package unnamed;

public final class AitMessage implements Command {
    public final int controlCode;
    public final String url;

    public AitMessage(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url="), this.url, ")");
    }
}
