package unnamed;

public class DictionaryResponse extends ApiResponse7 {
    /**
     * No setter exists, so data is only filled in by deserialization. Until then getData() returns
     * null.
     */
    @ivb("data")
    private PhoneticData data;

    public PhoneticData getData() {
        return data;
    }

    /**
     * Non-static inner class: each instance belongs to an enclosing DictionaryResponse.
     */
    public class PhoneticData {
        @ivb("usPhonetic")
        private String usPhonetic = "";
        @ivb("ukPhonetic")
        private String ukPhonetic = "";
        @ivb("usAudio")
        private String usAudio = "";
        @ivb("ukAudio")
        private String ukAudio = "";

        public String getUkAudio() {
            return ukAudio;
        }

        public String getUkPhonetic() {
            return ukPhonetic;
        }

        public String getUsAudio() {
            return usAudio;
        }

        public String getUsPhonetic() {
            return usPhonetic;
        }
    }
}
