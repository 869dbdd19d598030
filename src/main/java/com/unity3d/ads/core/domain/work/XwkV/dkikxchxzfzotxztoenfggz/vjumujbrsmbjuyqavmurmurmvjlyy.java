/*
 * Declares eight public static final int constants and no behavior. Java inlines compile-time
 * constants into the classes that reference them, so changing a value requires recompiling those
 * classes.
 */
package com.unity3d.ads.core.domain.work.XwkV.dkikxchxzfzotxztoenfggz;

public final class vjumujbrsmbjuyqavmurmurmvjlyy {
    public static final int EKXKUTVTDW = -1293417164;
    public static final int ENQHZZPRNN = -1658482407;
    public static final int HAMOTKILUV = 101724526;
    public static final int JUVHURLRTN = -1455037987;
    public static final int LJWFCSOPVK = 833162433;
    public static final int NSUIDMLDAU = 1300564055;
    public static final int WMDJWUMHCS = -806382239;
    public static final int XJVCGAECDL = 1756561522;
}
