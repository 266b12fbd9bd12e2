/*
 * Stand-in for the Windows look and feel of the Windows JDKs, which Linux
 * JDKs lack. The library compiles against it (Utilities.usingXPClassic tests
 * for it with instanceof); it is not part of the library jar. It is the
 * Metal look and feel under the Windows class name.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Name and ID read Metal, unlike the real class.
 */
public class WindowsLookAndFeel
    extends MetalLookAndFeel
{
    private static final long serialVersionUID = 1L;
}
