/*
 * RC4 stream cipher with a built-in key. crypt builds a fresh State on each call, so the same
 * function both encrypts and decrypts, and equal inputs always give equal outputs.
 */
package util;

/**
 * Access: public
 */
public final class ByteCipher {


    // RC4 over the data in place
    public static byte[] crypt (byte[] data){
        ByteCipher.State state = new ByteCipher.State();

        int i;
        for (i = 0; i < 256; ++i) {
            state.sBox[i] = i;
        }

        state.readIndex = 0;
        state.writeIndex = 0;

        i = 0;

        // key scheduling
        try {
            int keyIndex = 0;

            int j;
            int tmp;
            // j starts at 0 and carries across iterations. Each step adds the key character and
            // the current sBox entry into j, then swaps entries i and j.
            for (j = 0; i < 256; ++i) {
                String key = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK";
                tmp = key.charAt(keyIndex) + state.sBox[i] + j;
                j = tmp % 256;
                tmp = state.sBox[i];
                state.sBox[i] = state.sBox[j];
                state.sBox[j] = tmp;
                keyIndex = (keyIndex + 1) % 256;
            }
        } catch (Exception e) {
            // Any exception during key scheduling makes crypt return null instead of the data.
            state = null;
        }

        if (state == null) {
            return null;
        } else {
            i = state.readIndex;
            int j = state.writeIndex;

            // keystream XOR
            for (int k = 0; k < data.length; ++k) {
                i = (i + 1) % 256;
                j = (j + state.sBox[i]) % 256;
                int tmp = state.sBox[i];
                state.sBox[i] = state.sBox[j];
                state.sBox[j] = tmp;
                // Each output byte is the input XOR the sBox entry at the sum of the two swapped
                // values mod 256. data is overwritten in place and the same array is returned.
                data[k] = (byte) (data[k] ^ state.sBox[(state.sBox[i] + tmp) % 256]);
            }

            state.readIndex = i;
            state.writeIndex = j;
            return data;
        }
    }

    public static final class State {
        public int[] sBox = new int[256];
        public int readIndex;
        public int writeIndex;
    }
}
