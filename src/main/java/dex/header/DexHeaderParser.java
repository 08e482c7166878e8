package dex.header;

public abstract class DexHeaderParser {
    // Returns the three-digit version from a dex file header, or -1 if the header does not match.
    public static int parseVersion(byte[] bytes) {
        if (bytes.length < 8) return -1;
        
        for (int i = 0; i < 4; i++) {
            if (bytes[i] != DEX_MAGIC[i]) return -1;
        }

        for (int i = 4; i < 7; i++) {
            byte b = bytes[i];
            if (b < '0' || b > '9') return -1;
        }

        if (bytes[7] != DEX_MAGIC[7]) return -1;

        return (bytes[4] - '0') * 100 + (bytes[5] - '0') * 10 + (bytes[6] - '0');
    }

    public static final byte[] DEX_MAGIC = new byte[] {'d', 'e', 'x', '\n', '\u0000', '\u0000', '\u0000', '\u0000'};
}
