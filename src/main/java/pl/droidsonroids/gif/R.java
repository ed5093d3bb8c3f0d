package pl.droidsonroids.gif;

public final class R {

    public static final class attr {
        /** the GIF source */
        public static final int gifSource = 0x7f010179;
        /** whether GIF should be loaded as opaque */
        public static final int isOpaque = 0x7f01017a;
        /** whether GIF animation should be frozen */
        public static final int freezesAnimation = 0x7f01017b;
        /** number of animations to perform */
        public static final int loopCount = 0x7f01017c;
    }
    public static final class styleable {
        /** Attrs for GifTextureView
         */
        public static final int[] GifTextureView = { 0x7f010179, 0x7f01017a };
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;


        /** Attributes for GifView
         */
        public static final int[] GifView = { 0x7f01017b, 0x7f01017c };
        public static final int GifView_freezesAnimation = 0;
        public static final int GifView_loopCount = 1;


    };
}
