/*
 * Holds static values for the app: a fixed sample count, a set of string constants, and helper
 * methods that return fixed values whatever their arguments. Each string constant is produced once
 * by StringDecoder.decrypt when the class is first initialized. No field is reassigned after that,
 * so any thread can read them once initialization finishes.
 */
package app.util2;

import app.build.StringDecoder;

public class AppConstants {

    /**
     * Public compile-time constant, so classes that read it copy 76 into their own compiled code;
     * changing it needs those callers recompiled too.
     */
    public static final int sampleCount = 76;

    /**
     * Returns the same double for any input; the float argument is never read.
     */
    public static double sampleRatio(float input) {
        return 0.8819193858358699D;
    }

    /**
     * The body is empty, so a call has no effect for any flag, tag or code.
     */
    public static void reportEvent(boolean flag, String tag, int code) {
    }

    /**
     * Returns the same float on every call.
     */
    public static float sampleWeight() {
        return 0.42791784F;
    }

    /**
     * Returns an empty string for all eight combinations of the three flags.
     */
    public static String emptyText(boolean first, boolean second, boolean third) {
        return "";
    }

    /**
     * Static fields are initialized in the order they are declared, not by their numeric suffix.
     * An exception thrown from StringDecoder.decrypt in any of these initializers stops
     * AppConstants from initializing, and every later access to the class then fails.
     */
    public static final String configText23 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText26 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText17 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText18 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText9 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText10 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText12 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText22 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText6 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText1 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText13 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText20 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText3 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText7 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText2 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText28 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText25 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText21 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText16 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText4 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText15 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText24 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText11 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText5 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText14 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText27 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText19 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

    public static final String configText8 =
            StringDecoder.decrypt(new byte[] {  }, new byte[] {  });
}
