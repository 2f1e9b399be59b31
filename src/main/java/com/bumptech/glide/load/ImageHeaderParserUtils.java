/*
 * Asks a list of ImageHeaderParser instances, in list order, for an image's type or orientation,
 * and returns the first answer that is not UNKNOWN or -1. An empty list or a null input gives that
 * same "no answer" value. The InputStream variants mark the stream once and reset it after every
 * parser in a finally block, so each parser starts reading at the same point even if one throws. A
 * stream without mark support is first wrapped in a RecyclableBufferedInputStream backed by the
 * ArrayPool.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull ArrayPool arrayPool, @Nullable InputStream is, @NonNull List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            InputStream inputStream = is;
            // reset below requires mark support, so a stream without it is read through the
            // wrapper from here on.
            if (!is.markSupported()) {
                inputStream = new RecyclableBufferedInputStream(is, arrayPool);
            }

            // If a parser reads more than 5242880 bytes (5 MiB) past this mark, the mark may be
            // lost and reset can throw IOException.
            inputStream.mark(5242880);

            // Example: with parsers A then B, where A returns UNKNOWN and B a known type, the
            // stream is reset after each and B's type is returned.
            for (int i = 0, size = parsers.size(); i < size; ++i) {
                ImageHeaderParser.ImageType type;
                ImageHeaderParser parser = parsers.get(i);

                try {
                    type = parser.getType(inputStream);
                } finally {
                    inputStream.reset();
                }

                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    public static int getOrientation(@NonNull ArrayPool arrayPool, @Nullable InputStream is,
                                     @NonNull List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            // -1 is the same value the loop below treats as a parser having no answer.
            return -1;
        } else {
            InputStream inputStream = is;
            if (!is.markSupported()) {
                inputStream = new RecyclableBufferedInputStream(is, arrayPool);
            }

            inputStream.mark(5242880);

            for (int i = 0, size = parsers.size(); i < size; ++i) {
                ImageHeaderParser parser = parsers.get(i);

                int orientation;
                try {
                    orientation = parser.getOrientation(inputStream, arrayPool);
                } finally {
                    inputStream.reset();
                }

                if (orientation != -1) {
                    return orientation;
                }
            }

            return -1;
        }
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                                                     @Nullable ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            // Unlike the stream variants, nothing here undoes a change a parser makes to the
            // buffer's position before the next parser reads it.
            for (int i = 0, size = parsers.size(); i < size; ++i) {
                ImageHeaderParser parser = parsers.get(i);
                ImageHeaderParser.ImageType type = parser.getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }
}
