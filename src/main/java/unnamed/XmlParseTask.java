/*
 * Deferred call to the static rh0.a with a parser, two BooleanHolder values and an rh0 instance.
 * The constructor that was used fixes the argument order, and so which overload of a runs.
 */
package unnamed;

import com.inmobi.media.rh0;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParseTask implements kotlin.jvm.functions.Function0 {
    public final rh0 helper;
    public final BooleanHolder primary;
    public final XmlPullParser parser;
    public final BooleanHolder secondary;
    public final int mode;

    /**
     * Parameter order is the only difference between the two constructors, and it decides mode:
     * helper before primary here gives 0, and primary before helper below gives 1.
     */
    public XmlParseTask(XmlPullParser xmlPullParser, rh0 adXmlParser, BooleanHolder booleanHolder, BooleanHolder booleanHolder2) {
        this.mode = 0;
        this.parser = xmlPullParser;
        this.helper = adXmlParser;
        this.primary = booleanHolder;
        this.secondary = booleanHolder2;
    }

    public XmlParseTask(XmlPullParser xmlPullParser, BooleanHolder booleanHolder, rh0 adXmlParser, BooleanHolder booleanHolder2) {
        this.mode = 1;
        this.parser = xmlPullParser;
        this.primary = booleanHolder;
        this.helper = adXmlParser;
        this.secondary = booleanHolder2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                return rh0.a(this.parser, this.primary, this.helper, this.secondary);
            }
            case 0:
        }
        return rh0.a(this.parser, this.helper, this.primary, this.secondary);
    }
}
