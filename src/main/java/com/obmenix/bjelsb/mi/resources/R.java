package com.obmenix.bjelsb.mi.resources;

public final class R {

    public static final class xml {
        public static final int file_paths = 0x7f0e0000;

        public static final int network_config = 0x7f0e0003;

        private xml() {
        }
    }

    private R() {
    }
}
