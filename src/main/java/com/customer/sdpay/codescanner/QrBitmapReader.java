package com.customer.sdpay.codescanner;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a QR code (model 2, versions 1 to 20) from a picture with nothing but the Android
 * framework: the picture is turned black and white, the three finder patterns are located, the
 * module grid is sampled through a perspective transform, and the codewords are error-corrected
 * (Reed-Solomon over GF(256)) and decoded (numeric, alphanumeric, byte, kanji and ECI segments).
 */
final class QrBitmapReader {

    private QrBitmapReader() {
    }

    /** Returns the text of the first QR code found, or null when none could be read. */
    static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(pixels, width, height);
    }

    /** Same as {@link #decode(Bitmap)} for ARGB pixels in rows. */
    static String decode(int[] argb, int width, int height) {
        if (width < 21 || height < 21) {
            return null;
        }
        int[] gray = new int[width * height];
        for (int i = 0; i < gray.length; i++) {
            int p = argb[i];
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            int a = (p >>> 24);
            int lum = (r * 306 + g * 601 + b * 117) >> 10;
            // Transparent pixels count as white paper.
            gray[i] = (lum * a + 255 * (255 - a)) / 255;
        }
        BitGrid[] images = {globalThreshold(gray, width, height), localThreshold(gray, width, height)};
        for (BitGrid image : images) {
            String text = decodeImage(image);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- binarization

    /** A black (true) / white (false) picture or module grid. */
    static final class BitGrid {
        final int width;
        final int height;
        final boolean[] bits;

        BitGrid(int width, int height) {
            this.width = width;
            this.height = height;
            this.bits = new boolean[width * height];
        }

        boolean get(int x, int y) {
            return bits[y * width + x];
        }

        void set(int x, int y, boolean value) {
            bits[y * width + x] = value;
        }
    }

    /** Otsu's threshold over the whole picture. */
    private static BitGrid globalThreshold(int[] gray, int width, int height) {
        int[] histogram = new int[256];
        for (int v : gray) {
            histogram[v]++;
        }
        long total = gray.length;
        long sum = 0;
        for (int i = 0; i < 256; i++) {
            sum += (long) i * histogram[i];
        }
        long sumBackground = 0;
        long weightBackground = 0;
        double best = -1;
        int threshold = 127;
        for (int t = 0; t < 256; t++) {
            weightBackground += histogram[t];
            if (weightBackground == 0) {
                continue;
            }
            long weightForeground = total - weightBackground;
            if (weightForeground == 0) {
                break;
            }
            sumBackground += (long) t * histogram[t];
            double meanBackground = (double) sumBackground / weightBackground;
            double meanForeground = (double) (sum - sumBackground) / weightForeground;
            double between = (double) weightBackground * weightForeground
                    * (meanBackground - meanForeground) * (meanBackground - meanForeground);
            if (between > best) {
                best = between;
                threshold = t;
            }
        }
        BitGrid grid = new BitGrid(width, height);
        for (int i = 0; i < gray.length; i++) {
            grid.bits[i] = gray[i] <= threshold;
        }
        return grid;
    }

    /** Mean of a square window around each pixel, for unevenly lit photos. */
    private static BitGrid localThreshold(int[] gray, int width, int height) {
        long[] integral = new long[(width + 1) * (height + 1)];
        for (int y = 0; y < height; y++) {
            long row = 0;
            for (int x = 0; x < width; x++) {
                row += gray[y * width + x];
                integral[(y + 1) * (width + 1) + x + 1] = integral[y * (width + 1) + x + 1] + row;
            }
        }
        int radius = Math.max(8, Math.min(width, height) / 16);
        BitGrid grid = new BitGrid(width, height);
        for (int y = 0; y < height; y++) {
            int y0 = Math.max(0, y - radius);
            int y1 = Math.min(height, y + radius + 1);
            for (int x = 0; x < width; x++) {
                int x0 = Math.max(0, x - radius);
                int x1 = Math.min(width, x + radius + 1);
                long area = (long) (x1 - x0) * (y1 - y0);
                long windowSum = integral[y1 * (width + 1) + x1] - integral[y0 * (width + 1) + x1]
                        - integral[y1 * (width + 1) + x0] + integral[y0 * (width + 1) + x0];
                grid.bits[y * width + x] = gray[y * width + x] * area < windowSum * 15 / 16;
            }
        }
        return grid;
    }

    // ---------------------------------------------------------------- finder patterns

    private static final class Point {
        final float x;
        final float y;
        final float moduleSize;
        int count = 1;

        Point(float x, float y, float moduleSize) {
            this.x = x;
            this.y = y;
            this.moduleSize = moduleSize;
        }
    }

    private static String decodeImage(BitGrid image) {
        List<Point> candidates = findFinderCandidates(image);
        if (candidates.size() < 3) {
            return null;
        }
        // Most confirmed candidates first.
        java.util.Collections.sort(candidates, (a, b) -> b.count - a.count);
        int limit = Math.min(candidates.size(), 6);
        for (int i = 0; i < limit; i++) {
            for (int j = i + 1; j < limit; j++) {
                for (int k = j + 1; k < limit; k++) {
                    Point[] triple = {candidates.get(i), candidates.get(j), candidates.get(k)};
                    if (!similarSizes(triple)) {
                        continue;
                    }
                    try {
                        String text = decodeAt(image, triple);
                        if (text != null) {
                            return text;
                        }
                    } catch (RuntimeException ignored) {
                        // Try the next combination.
                    }
                }
            }
        }
        return null;
    }

    private static boolean similarSizes(Point[] p) {
        float min = Math.min(p[0].moduleSize, Math.min(p[1].moduleSize, p[2].moduleSize));
        float max = Math.max(p[0].moduleSize, Math.max(p[1].moduleSize, p[2].moduleSize));
        return max <= min * 1.6f;
    }

    private static List<Point> findFinderCandidates(BitGrid image) {
        List<Point> found = new ArrayList<>();
        int[] state = new int[5];
        for (int y = 0; y < image.height; y++) {
            int current = 0;
            java.util.Arrays.fill(state, 0);
            for (int x = 0; x < image.width; x++) {
                boolean black = image.get(x, y);
                if (black) {
                    if ((current & 1) == 1) {
                        current++;
                    }
                    state[current]++;
                } else {
                    if ((current & 1) == 0) {
                        if (current == 4) {
                            if (ratioOk(state)) {
                                handleCandidate(image, state, x, y, found);
                            }
                            state[0] = state[2];
                            state[1] = state[3];
                            state[2] = state[4];
                            state[3] = 1;
                            state[4] = 0;
                            current = 3;
                            continue;
                        }
                        current++;
                        state[current]++;
                    } else {
                        state[current]++;
                    }
                }
            }
            if (current == 4 && ratioOk(state)) {
                handleCandidate(image, state, image.width, y, found);
            }
        }
        return found;
    }

    /** 1:1:3:1:1 with some tolerance. */
    private static boolean ratioOk(int[] s) {
        int total = 0;
        for (int c : s) {
            if (c == 0) {
                return false;
            }
            total += c;
        }
        if (total < 7) {
            return false;
        }
        float module = total / 7f;
        float variance = module / 2f;
        return Math.abs(module - s[0]) < variance && Math.abs(module - s[1]) < variance
                && Math.abs(3f * module - s[2]) < 3f * variance
                && Math.abs(module - s[3]) < variance && Math.abs(module - s[4]) < variance;
    }

    private static void handleCandidate(BitGrid image, int[] s, int endX, int y, List<Point> found) {
        int total = s[0] + s[1] + s[2] + s[3] + s[4];
        float centerX = endX - s[4] - s[3] - s[2] / 2f;
        float centerY = crossCheck(image, (int) centerX, y, s[2], total, true);
        if (Float.isNaN(centerY)) {
            return;
        }
        float refinedX = crossCheck(image, (int) centerX, (int) centerY, s[2], total, false);
        if (Float.isNaN(refinedX)) {
            return;
        }
        float moduleSize = total / 7f;
        for (Point p : found) {
            if (Math.abs(p.x - refinedX) <= moduleSize && Math.abs(p.y - centerY) <= moduleSize
                    && Math.abs(p.moduleSize - moduleSize) <= Math.max(1f, p.moduleSize * 0.5f)) {
                p.count++;
                return;
            }
        }
        found.add(new Point(refinedX, centerY, moduleSize));
    }

    /** Checks the pattern along a column (vertical) or row and returns the refined center. */
    private static float crossCheck(BitGrid image, int cx, int cy, int maxCount, int originalTotal, boolean vertical) {
        int limit = vertical ? image.height : image.width;
        if (cx < 0 || cy < 0 || cx >= image.width || cy >= image.height) {
            return Float.NaN;
        }
        int[] s = new int[5];
        int i = vertical ? cy : cx;
        while (i >= 0 && pixel(image, cx, cy, i, vertical)) {
            s[2]++;
            i--;
        }
        if (i < 0) {
            return Float.NaN;
        }
        while (i >= 0 && !pixel(image, cx, cy, i, vertical) && s[1] <= maxCount) {
            s[1]++;
            i--;
        }
        if (i < 0 || s[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && pixel(image, cx, cy, i, vertical) && s[0] <= maxCount) {
            s[0]++;
            i--;
        }
        if (s[0] > maxCount) {
            return Float.NaN;
        }
        i = (vertical ? cy : cx) + 1;
        while (i < limit && pixel(image, cx, cy, i, vertical)) {
            s[2]++;
            i++;
        }
        if (i == limit) {
            return Float.NaN;
        }
        while (i < limit && !pixel(image, cx, cy, i, vertical) && s[3] < maxCount) {
            s[3]++;
            i++;
        }
        if (i == limit || s[3] >= maxCount) {
            return Float.NaN;
        }
        while (i < limit && pixel(image, cx, cy, i, vertical) && s[4] < maxCount) {
            s[4]++;
            i++;
        }
        if (s[4] >= maxCount) {
            return Float.NaN;
        }
        int total = s[0] + s[1] + s[2] + s[3] + s[4];
        if (5 * Math.abs(total - originalTotal) >= 2 * originalTotal) {
            return Float.NaN;
        }
        return ratioOk(s) ? (i - s[4] - s[3]) - s[2] / 2f : Float.NaN;
    }

    private static boolean pixel(BitGrid image, int cx, int cy, int i, boolean vertical) {
        return vertical ? image.get(cx, i) : image.get(i, cy);
    }

    // ---------------------------------------------------------------- geometry and sampling

    private static float distance(Point a, Point b) {
        float dx = a.x - b.x;
        float dy = a.y - b.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static String decodeAt(BitGrid image, Point[] triple) {
        // The top-left pattern is the one opposite the longest side.
        float d01 = distance(triple[0], triple[1]);
        float d12 = distance(triple[1], triple[2]);
        float d02 = distance(triple[0], triple[2]);
        Point topLeft;
        Point a;
        Point b;
        if (d12 >= d01 && d12 >= d02) {
            topLeft = triple[0];
            a = triple[1];
            b = triple[2];
        } else if (d02 >= d01 && d02 >= d12) {
            topLeft = triple[1];
            a = triple[0];
            b = triple[2];
        } else {
            topLeft = triple[2];
            a = triple[0];
            b = triple[1];
        }
        // In image coordinates (y down) the cross product decides which is top-right.
        float cross = (a.x - topLeft.x) * (b.y - topLeft.y) - (a.y - topLeft.y) * (b.x - topLeft.x);
        Point topRight = cross > 0 ? a : b;
        Point bottomLeft = cross > 0 ? b : a;

        float moduleSize = (topLeft.moduleSize + topRight.moduleSize + bottomLeft.moduleSize) / 3f;
        int side = Math.round((distance(topLeft, topRight) + distance(topLeft, bottomLeft)) / 2f / moduleSize);
        int dimension = side + 7;
        switch (dimension & 3) {
            case 0:
                dimension++;
                break;
            case 2:
                dimension--;
                break;
            case 3:
                dimension -= 2;
                break;
            default:
                break;
        }
        // Try the estimated size and its neighbours.
        int[] tries = {dimension, dimension + 4, dimension - 4};
        for (int dim : tries) {
            if (dim < 21 || dim > 97) {
                continue;
            }
            String text = decodeGrid(image, topLeft, topRight, bottomLeft, dim, moduleSize);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static String decodeGrid(BitGrid image, Point topLeft, Point topRight, Point bottomLeft, int dimension, float moduleSize) {
        float bottomRightX = topRight.x - topLeft.x + bottomLeft.x;
        float bottomRightY = topRight.y - topLeft.y + bottomLeft.y;
        float modulesBetween = dimension - 7;
        float target = dimension - 3.5f;
        List<float[]> corners = new ArrayList<>();
        if (dimension > 21) {
            // The bottom-right alignment pattern sits 3 modules in from the bottom-right finder
            // position; finding it corrects for perspective.
            float correction = 1f - 3f / modulesBetween;
            int estX = (int) (topLeft.x + correction * (bottomRightX - topLeft.x));
            int estY = (int) (topLeft.y + correction * (bottomRightY - topLeft.y));
            float[] alignment = findAlignment(image, estX, estY, moduleSize);
            if (alignment != null) {
                corners.add(new float[]{alignment[0], alignment[1], dimension - 6.5f});
            }
        }
        corners.add(new float[]{bottomRightX, bottomRightY, target});
        for (float[] corner : corners) {
            float[] transform = quadToQuad(
                    3.5f, 3.5f, target, 3.5f, corner[2], corner[2], 3.5f, target,
                    topLeft.x, topLeft.y, topRight.x, topRight.y, corner[0], corner[1], bottomLeft.x, bottomLeft.y);
            BitGrid grid = sample(image, dimension, transform);
            if (grid == null) {
                continue;
            }
            String text = readGrid(grid);
            if (text != null) {
                return text;
            }
            // The code may be seen from behind (mirrored).
            BitGrid mirrored = new BitGrid(dimension, dimension);
            for (int y = 0; y < dimension; y++) {
                for (int x = 0; x < dimension; x++) {
                    mirrored.set(x, y, grid.get(y, x));
                }
            }
            text = readGrid(mirrored);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Looks for a 1:1:1 black-white-black run pattern centered near the estimate. */
    private static float[] findAlignment(BitGrid image, int estX, int estY, float moduleSize) {
        int radius = (int) Math.max(4 * moduleSize, 8);
        float bestScore = Float.MAX_VALUE;
        float[] best = null;
        int module = Math.max(1, Math.round(moduleSize));
        for (int y = Math.max(0, estY - radius); y < Math.min(image.height, estY + radius); y++) {
            for (int x = Math.max(0, estX - radius); x < Math.min(image.width, estX + radius); x++) {
                if (!image.get(x, y)) {
                    continue;
                }
                // The center module must be black and surrounded by a white ring and a black ring.
                if (!ring(image, x, y, module, false) || !ring(image, x, y, 2 * module, true)) {
                    continue;
                }
                float score = Math.abs(x - estX) + Math.abs(y - estY);
                if (score < bestScore) {
                    bestScore = score;
                    best = new float[]{x + 0.5f, y + 0.5f};
                }
            }
        }
        return best;
    }

    private static boolean ring(BitGrid image, int cx, int cy, int r, boolean black) {
        int[][] offsets = {{-r, 0}, {r, 0}, {0, -r}, {0, r}, {-r, -r}, {r, r}, {-r, r}, {r, -r}};
        for (int[] o : offsets) {
            int x = cx + o[0];
            int y = cy + o[1];
            if (x < 0 || y < 0 || x >= image.width || y >= image.height || image.get(x, y) != black) {
                return false;
            }
        }
        return true;
    }

    private static BitGrid sample(BitGrid image, int dimension, float[] t) {
        BitGrid grid = new BitGrid(dimension, dimension);
        for (int y = 0; y < dimension; y++) {
            for (int x = 0; x < dimension; x++) {
                float sx = x + 0.5f;
                float sy = y + 0.5f;
                float denominator = t[2] * sx + t[5] * sy + t[8];
                int px = (int) ((t[0] * sx + t[3] * sy + t[6]) / denominator);
                int py = (int) ((t[1] * sx + t[4] * sy + t[7]) / denominator);
                if (px < -1 || py < -1 || px > image.width || py > image.height) {
                    return null;
                }
                px = Math.min(Math.max(px, 0), image.width - 1);
                py = Math.min(Math.max(py, 0), image.height - 1);
                grid.set(x, y, image.get(px, py));
            }
        }
        return grid;
    }

    /** Perspective transform mapping the first quadrilateral onto the second (3x3, column-major). */
    private static float[] quadToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3,
                                      float x0p, float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) {
        float[] qToS = adjoint(squareToQuad(x0, y0, x1, y1, x2, y2, x3, y3));
        float[] sToQ = squareToQuad(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p);
        return times(sToQ, qToS);
    }

    // Matrices are stored as a11 a12 a13 / a21 a22 a23 / a31 a32 a33 in the order
    // {a11, a12, a13, a21, a22, a23, a31, a32, a33}, applied as x' = (a11 x + a21 y + a31) / w.
    private static float[] squareToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float dx3 = x0 - x1 + x2 - x3;
        float dy3 = y0 - y1 + y2 - y3;
        if (dx3 == 0f && dy3 == 0f) {
            return new float[]{x1 - x0, y1 - y0, 0f, x2 - x1, y2 - y1, 0f, x0, y0, 1f};
        }
        float dx1 = x1 - x2;
        float dx2 = x3 - x2;
        float dy1 = y1 - y2;
        float dy2 = y3 - y2;
        float denominator = dx1 * dy2 - dx2 * dy1;
        float a13 = (dx3 * dy2 - dx2 * dy3) / denominator;
        float a23 = (dx1 * dy3 - dx3 * dy1) / denominator;
        return new float[]{x1 - x0 + a13 * x1, y1 - y0 + a13 * y1, a13,
                x3 - x0 + a23 * x3, y3 - y0 + a23 * y3, a23,
                x0, y0, 1f};
    }

    private static float[] adjoint(float[] m) {
        float a11 = m[0], a12 = m[1], a13 = m[2];
        float a21 = m[3], a22 = m[4], a23 = m[5];
        float a31 = m[6], a32 = m[7], a33 = m[8];
        return new float[]{
                a22 * a33 - a23 * a32, a13 * a32 - a12 * a33, a12 * a23 - a13 * a22,
                a23 * a31 - a21 * a33, a11 * a33 - a13 * a31, a13 * a21 - a11 * a23,
                a21 * a32 - a22 * a31, a12 * a31 - a11 * a32, a11 * a22 - a12 * a21};
    }

    /** The product that applies m first, then o. */
    private static float[] times(float[] o, float[] m) {
        float a11 = o[0], a12 = o[1], a13 = o[2];
        float a21 = o[3], a22 = o[4], a23 = o[5];
        float a31 = o[6], a32 = o[7], a33 = o[8];
        float b11 = m[0], b12 = m[1], b13 = m[2];
        float b21 = m[3], b22 = m[4], b23 = m[5];
        float b31 = m[6], b32 = m[7], b33 = m[8];
        return new float[]{
                a11 * b11 + a21 * b12 + a31 * b13,
                a12 * b11 + a22 * b12 + a32 * b13,
                a13 * b11 + a23 * b12 + a33 * b13,
                a11 * b21 + a21 * b22 + a31 * b23,
                a12 * b21 + a22 * b22 + a32 * b23,
                a13 * b21 + a23 * b22 + a33 * b23,
                a11 * b31 + a21 * b32 + a31 * b33,
                a12 * b31 + a22 * b32 + a32 * b33,
                a13 * b31 + a23 * b32 + a33 * b33};
    }

    // ---------------------------------------------------------------- format, layout, codewords

    private static final int[][] FORMAT_INFO = {
            {0x5412, 0x00}, {0x5125, 0x01}, {0x5E7C, 0x02}, {0x5B4B, 0x03}, {0x45F9, 0x04}, {0x40CE, 0x05}, {0x4F97, 0x06}, {0x4AA0, 0x07},
            {0x77C4, 0x08}, {0x72F3, 0x09}, {0x7DAA, 0x0A}, {0x789D, 0x0B}, {0x662F, 0x0C}, {0x6318, 0x0D}, {0x6C41, 0x0E}, {0x6976, 0x0F},
            {0x1689, 0x10}, {0x13BE, 0x11}, {0x1CE7, 0x12}, {0x19D0, 0x13}, {0x0762, 0x14}, {0x0255, 0x15}, {0x0D0C, 0x16}, {0x083B, 0x17},
            {0x355F, 0x18}, {0x3068, 0x19}, {0x3F31, 0x1A}, {0x3A06, 0x1B}, {0x24B4, 0x1C}, {0x2183, 0x1D}, {0x2EDA, 0x1E}, {0x2BED, 0x1F}};

    /**
     * Error-correction blocks per version (1..20) and level in the order L, M, Q, H:
     * {ec codewords per block, count1, data1, count2, data2}.
     */
    private static final int[][][] EC_BLOCKS = {
            {{7, 1, 19, 0, 0}, {10, 1, 16, 0, 0}, {13, 1, 13, 0, 0}, {17, 1, 9, 0, 0}},
            {{10, 1, 34, 0, 0}, {16, 1, 28, 0, 0}, {22, 1, 22, 0, 0}, {28, 1, 16, 0, 0}},
            {{15, 1, 55, 0, 0}, {26, 1, 44, 0, 0}, {18, 2, 17, 0, 0}, {22, 2, 13, 0, 0}},
            {{20, 1, 80, 0, 0}, {18, 2, 32, 0, 0}, {26, 2, 24, 0, 0}, {16, 4, 9, 0, 0}},
            {{26, 1, 108, 0, 0}, {24, 2, 43, 0, 0}, {18, 2, 15, 2, 16}, {22, 2, 11, 2, 12}},
            {{18, 2, 68, 0, 0}, {16, 4, 27, 0, 0}, {24, 4, 19, 0, 0}, {28, 4, 15, 0, 0}},
            {{20, 2, 78, 0, 0}, {18, 4, 31, 0, 0}, {18, 2, 14, 4, 15}, {26, 4, 13, 1, 14}},
            {{24, 2, 97, 0, 0}, {22, 2, 38, 2, 39}, {22, 4, 18, 2, 19}, {26, 4, 14, 2, 15}},
            {{30, 2, 116, 0, 0}, {22, 3, 36, 2, 37}, {20, 4, 16, 4, 17}, {24, 4, 12, 4, 13}},
            {{18, 2, 68, 2, 69}, {26, 4, 43, 1, 44}, {24, 6, 19, 2, 20}, {28, 6, 15, 2, 16}},
            {{20, 4, 81, 0, 0}, {30, 1, 50, 4, 51}, {28, 4, 22, 4, 23}, {24, 3, 12, 8, 13}},
            {{24, 2, 92, 2, 93}, {22, 6, 36, 2, 37}, {26, 4, 20, 6, 21}, {28, 7, 14, 4, 15}},
            {{26, 4, 107, 0, 0}, {22, 8, 37, 1, 38}, {24, 8, 20, 4, 21}, {22, 12, 11, 4, 12}},
            {{30, 3, 115, 1, 116}, {24, 4, 40, 5, 41}, {20, 11, 16, 5, 17}, {24, 11, 12, 5, 13}},
            {{22, 5, 87, 1, 88}, {24, 5, 41, 5, 42}, {30, 5, 24, 7, 25}, {24, 11, 12, 7, 13}},
            {{24, 5, 98, 1, 99}, {28, 7, 45, 3, 46}, {24, 15, 19, 2, 20}, {30, 3, 15, 13, 16}},
            {{28, 1, 107, 5, 108}, {28, 10, 46, 1, 47}, {28, 1, 22, 15, 23}, {28, 2, 14, 17, 15}},
            {{30, 5, 120, 1, 121}, {26, 9, 43, 4, 44}, {28, 17, 22, 1, 23}, {28, 2, 14, 19, 15}},
            {{28, 3, 113, 4, 114}, {26, 3, 44, 11, 45}, {26, 17, 21, 4, 22}, {26, 9, 13, 16, 14}},
            {{28, 3, 107, 5, 108}, {26, 3, 41, 13, 42}, {30, 15, 24, 5, 25}, {28, 15, 15, 10, 16}}};

    private static final int[][] ALIGNMENT = {
            {}, {6, 18}, {6, 22}, {6, 26}, {6, 30}, {6, 34}, {6, 22, 38}, {6, 24, 42}, {6, 26, 46}, {6, 28, 50},
            {6, 30, 54}, {6, 32, 58}, {6, 34, 62}, {6, 26, 46, 66}, {6, 26, 48, 70}, {6, 26, 50, 74}, {6, 30, 54, 78},
            {6, 30, 56, 82}, {6, 30, 58, 86}, {6, 34, 62, 90}};

    /** Format bits as stored (level bits in the QR order M=00, L=01, H=10, Q=11). */
    private static final int[] LEVEL_INDEX = {1, 0, 3, 2};

    static String readGrid(BitGrid grid) {
        int dimension = grid.width;
        int version = (dimension - 17) / 4;
        if (version < 1 || version > 20) {
            return null;
        }
        int format = readFormat(grid);
        if (format < 0) {
            return null;
        }
        int level = LEVEL_INDEX[(format >> 3) & 3];
        int mask = format & 7;
        boolean[][] function = functionPattern(version);
        byte[] codewords = readCodewords(grid, function, mask, dimension);
        int[] blocks = EC_BLOCKS[version - 1][level];
        byte[] data = correctAndJoin(codewords, blocks);
        if (data == null) {
            return null;
        }
        return decodeSegments(data, version);
    }

    private static int readFormat(BitGrid grid) {
        int dimension = grid.width;
        int first = 0;
        for (int i = 0; i < 6; i++) {
            first = bit(grid, i, 8, first);
        }
        first = bit(grid, 7, 8, first);
        first = bit(grid, 8, 8, first);
        first = bit(grid, 8, 7, first);
        for (int j = 5; j >= 0; j--) {
            first = bit(grid, 8, j, first);
        }
        int second = 0;
        for (int j = dimension - 1; j >= dimension - 7; j--) {
            second = bit(grid, 8, j, second);
        }
        for (int i = dimension - 8; i < dimension; i++) {
            second = bit(grid, i, 8, second);
        }
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        for (int[] entry : FORMAT_INFO) {
            int d1 = Integer.bitCount(first ^ entry[0]);
            int d2 = Integer.bitCount(second ^ entry[0]);
            int d = Math.min(d1, d2);
            if (d < bestDistance) {
                bestDistance = d;
                best = entry[1];
            }
        }
        return bestDistance <= 3 ? best : -1;
    }

    private static int bit(BitGrid grid, int x, int y, int value) {
        return (value << 1) | (grid.get(x, y) ? 1 : 0);
    }

    private static boolean[][] functionPattern(int version) {
        int dimension = 17 + 4 * version;
        boolean[][] f = new boolean[dimension][dimension];
        // Finder patterns with separators and format areas.
        fill(f, 0, 0, 9, 9);
        fill(f, dimension - 8, 0, 8, 9);
        fill(f, 0, dimension - 8, 9, 8);
        int[] positions = ALIGNMENT[version - 1];
        for (int i = 0; i < positions.length; i++) {
            for (int j = 0; j < positions.length; j++) {
                if ((i == 0 && (j == 0 || j == positions.length - 1)) || (i == positions.length - 1 && j == 0)) {
                    continue;
                }
                fill(f, positions[i] - 2, positions[j] - 2, 5, 5);
            }
        }
        // Timing patterns.
        fill(f, 6, 9, 1, dimension - 17);
        fill(f, 9, 6, dimension - 17, 1);
        if (version >= 7) {
            // Version information blocks.
            fill(f, dimension - 11, 0, 3, 6);
            fill(f, 0, dimension - 11, 6, 3);
        }
        return f;
    }

    /** Marks a width x height rectangle whose top-left module is (left, top); f is [x][y]. */
    private static void fill(boolean[][] f, int left, int top, int width, int height) {
        for (int y = top; y < top + height; y++) {
            for (int x = left; x < left + width; x++) {
                f[x][y] = true;
            }
        }
    }

    private static boolean masked(int mask, int i, int j) {
        // i is the row, j the column.
        switch (mask) {
            case 0:
                return ((i + j) & 1) == 0;
            case 1:
                return (i & 1) == 0;
            case 2:
                return j % 3 == 0;
            case 3:
                return (i + j) % 3 == 0;
            case 4:
                return (((i / 2) + (j / 3)) & 1) == 0;
            case 5:
                return (i * j) % 2 + (i * j) % 3 == 0;
            case 6:
                return (((i * j) % 2 + (i * j) % 3) & 1) == 0;
            default:
                return (((i + j) % 2 + (i * j) % 3) & 1) == 0;
        }
    }

    private static byte[] readCodewords(BitGrid grid, boolean[][] function, int mask, int dimension) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int current = 0;
        int bits = 0;
        boolean upward = true;
        for (int right = dimension - 1; right > 0; right -= 2) {
            if (right == 6) {
                right--;
            }
            for (int count = 0; count < dimension; count++) {
                int row = upward ? dimension - 1 - count : count;
                for (int c = 0; c < 2; c++) {
                    int col = right - c;
                    if (function[col][row]) {
                        continue;
                    }
                    boolean value = grid.get(col, row) ^ masked(mask, row, col);
                    current = (current << 1) | (value ? 1 : 0);
                    bits++;
                    if (bits == 8) {
                        out.write(current);
                        current = 0;
                        bits = 0;
                    }
                }
            }
            upward = !upward;
        }
        return out.toByteArray();
    }

    private static byte[] correctAndJoin(byte[] codewords, int[] spec) {
        int ecPerBlock = spec[0];
        int blockCount = spec[1] + spec[3];
        int[] dataSizes = new int[blockCount];
        for (int b = 0; b < blockCount; b++) {
            dataSizes[b] = b < spec[1] ? spec[2] : spec[4];
        }
        int totalData = spec[1] * spec[2] + spec[3] * spec[4];
        int total = totalData + ecPerBlock * blockCount;
        if (codewords.length < total) {
            return null;
        }
        int[][] blocks = new int[blockCount][];
        for (int b = 0; b < blockCount; b++) {
            blocks[b] = new int[dataSizes[b] + ecPerBlock];
        }
        int index = 0;
        int maxData = Math.max(spec[2], spec[4]);
        for (int i = 0; i < maxData; i++) {
            for (int b = 0; b < blockCount; b++) {
                if (i < dataSizes[b]) {
                    blocks[b][i] = codewords[index++] & 0xFF;
                }
            }
        }
        for (int i = 0; i < ecPerBlock; i++) {
            for (int b = 0; b < blockCount; b++) {
                blocks[b][dataSizes[b] + i] = codewords[index++] & 0xFF;
            }
        }
        byte[] result = new byte[totalData];
        int offset = 0;
        for (int b = 0; b < blockCount; b++) {
            if (!ReedSolomon.correct(blocks[b], ecPerBlock)) {
                return null;
            }
            for (int i = 0; i < dataSizes[b]; i++) {
                result[offset++] = (byte) blocks[b][i];
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- bit stream

    private static final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    private static final class BitReader {
        final byte[] bytes;
        int position;

        BitReader(byte[] bytes) {
            this.bytes = bytes;
        }

        int available() {
            return bytes.length * 8 - position;
        }

        int read(int count) {
            if (count > available()) {
                throw new IllegalArgumentException("not enough bits");
            }
            int value = 0;
            for (int i = 0; i < count; i++) {
                int b = bytes[position >> 3] & 0xFF;
                value = (value << 1) | ((b >> (7 - (position & 7))) & 1);
                position++;
            }
            return value;
        }
    }

    private static String decodeSegments(byte[] data, int version) {
        BitReader reader = new BitReader(data);
        StringBuilder text = new StringBuilder();
        Charset eciCharset = null;
        int sizeClass = version <= 9 ? 0 : (version <= 26 ? 1 : 2);
        while (reader.available() >= 4) {
            int mode = reader.read(4);
            if (mode == 0) {
                break;
            }
            switch (mode) {
                case 1: {
                    int count = reader.read(new int[]{10, 12, 14}[sizeClass]);
                    while (count >= 3) {
                        int value = reader.read(10);
                        if (value >= 1000) {
                            return null;
                        }
                        text.append(String.format("%03d", value));
                        count -= 3;
                    }
                    if (count == 2) {
                        int value = reader.read(7);
                        if (value >= 100) {
                            return null;
                        }
                        text.append(String.format("%02d", value));
                    } else if (count == 1) {
                        int value = reader.read(4);
                        if (value >= 10) {
                            return null;
                        }
                        text.append(value);
                    }
                    break;
                }
                case 2: {
                    int count = reader.read(new int[]{9, 11, 13}[sizeClass]);
                    while (count >= 2) {
                        int value = reader.read(11);
                        text.append(ALPHANUMERIC.charAt(value / 45)).append(ALPHANUMERIC.charAt(value % 45));
                        count -= 2;
                    }
                    if (count == 1) {
                        text.append(ALPHANUMERIC.charAt(reader.read(6)));
                    }
                    break;
                }
                case 4: {
                    int count = reader.read(new int[]{8, 16, 16}[sizeClass]);
                    byte[] bytes = new byte[count];
                    for (int i = 0; i < count; i++) {
                        bytes[i] = (byte) reader.read(8);
                    }
                    text.append(decodeBytes(bytes, eciCharset));
                    break;
                }
                case 7: {
                    int first = reader.read(8);
                    int value;
                    if ((first & 0x80) == 0) {
                        value = first;
                    } else if ((first & 0xC0) == 0x80) {
                        value = ((first & 0x3F) << 8) | reader.read(8);
                    } else {
                        value = ((first & 0x1F) << 16) | reader.read(16);
                    }
                    eciCharset = eciCharset(value);
                    break;
                }
                case 8: {
                    int count = reader.read(new int[]{8, 10, 12}[sizeClass]);
                    byte[] bytes = new byte[2 * count];
                    for (int i = 0; i < count; i++) {
                        int value = reader.read(13);
                        int assembled = ((value / 0xC0) << 8) | (value % 0xC0);
                        assembled += assembled < 0x1F00 ? 0x8140 : 0xC140;
                        bytes[2 * i] = (byte) (assembled >> 8);
                        bytes[2 * i + 1] = (byte) assembled;
                    }
                    text.append(new String(bytes, Charset.forName("Shift_JIS")));
                    break;
                }
                case 3:
                    // Structured append header: sequence and parity, the text follows.
                    reader.read(16);
                    break;
                case 5:
                case 9:
                    // FNC1 markers carry no text (mode 9 has an application indicator).
                    if (mode == 9) {
                        reader.read(8);
                    }
                    break;
                default:
                    return null;
            }
        }
        return text.toString();
    }

    private static Charset eciCharset(int value) {
        switch (value) {
            case 26:
                return StandardCharsets.UTF_8;
            case 0:
            case 2:
                return charsetOrNull("IBM437");
            case 1:
            case 3:
                return StandardCharsets.ISO_8859_1;
            case 20:
                return charsetOrNull("Shift_JIS");
            case 25:
                return StandardCharsets.UTF_16BE;
            case 27:
            case 170:
                return StandardCharsets.US_ASCII;
            default:
                return null;
        }
    }

    private static Charset charsetOrNull(String name) {
        try {
            return Charset.forName(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Without an ECI the bytes are read as UTF-8 when valid, else as ISO-8859-1. */
    private static String decodeBytes(byte[] bytes, Charset charset) {
        if (charset != null) {
            return new String(bytes, charset);
        }
        try {
            return StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, StandardCharsets.ISO_8859_1);
        }
    }

    // ---------------------------------------------------------------- Reed-Solomon

    /** Reed-Solomon decoding over GF(256) with the QR polynomial x^8+x^4+x^3+x^2+1. */
    static final class ReedSolomon {
        private static final int[] EXP = new int[512];
        private static final int[] LOG = new int[256];

        static {
            int x = 1;
            for (int i = 0; i < 255; i++) {
                EXP[i] = x;
                LOG[x] = i;
                x <<= 1;
                if (x >= 256) {
                    x ^= 0x11D;
                }
            }
            for (int i = 255; i < 512; i++) {
                EXP[i] = EXP[i - 255];
            }
        }

        private static int mul(int a, int b) {
            if (a == 0 || b == 0) {
                return 0;
            }
            return EXP[LOG[a] + LOG[b]];
        }

        private static int inverse(int a) {
            return EXP[255 - LOG[a]];
        }

        /** Polynomial value at x; coefficients from the highest degree down. */
        private static int eval(int[] poly, int x) {
            int result = 0;
            for (int c : poly) {
                result = mul(result, x) ^ c;
            }
            return result;
        }

        /**
         * Corrects the block (data then ec codewords, first codeword = highest degree) in place.
         * Returns false when it holds more errors than can be corrected.
         */
        static boolean correct(int[] block, int ecCount) {
            int n = block.length;
            int[] syndromes = new int[ecCount];
            boolean clean = true;
            for (int i = 0; i < ecCount; i++) {
                syndromes[i] = eval(block, EXP[i]);
                if (syndromes[i] != 0) {
                    clean = false;
                }
            }
            if (clean) {
                return true;
            }
            // Berlekamp-Massey: error locator sigma (lowest degree first).
            int[] sigma = new int[ecCount + 1];
            int[] previous = new int[ecCount + 1];
            sigma[0] = 1;
            previous[0] = 1;
            int length = 0;
            int shift = 1;
            int previousDiscrepancy = 1;
            for (int k = 0; k < ecCount; k++) {
                int discrepancy = syndromes[k];
                for (int i = 1; i <= length; i++) {
                    discrepancy ^= mul(sigma[i], syndromes[k - i]);
                }
                if (discrepancy == 0) {
                    shift++;
                } else if (2 * length <= k) {
                    int[] copy = sigma.clone();
                    int factor = mul(discrepancy, inverse(previousDiscrepancy));
                    for (int i = 0; i + shift <= ecCount; i++) {
                        sigma[i + shift] ^= mul(factor, previous[i]);
                    }
                    length = k + 1 - length;
                    previous = copy;
                    previousDiscrepancy = discrepancy;
                    shift = 1;
                } else {
                    int factor = mul(discrepancy, inverse(previousDiscrepancy));
                    for (int i = 0; i + shift <= ecCount; i++) {
                        sigma[i + shift] ^= mul(factor, previous[i]);
                    }
                    shift++;
                }
            }
            if (2 * length > ecCount) {
                return false;
            }
            // Chien search: position p (from the end of the block) is in error when
            // sigma(alpha^-p) == 0.
            int[] positions = new int[length];
            int found = 0;
            for (int p = 0; p < n && found <= length; p++) {
                int xInverse = EXP[(255 - p) % 255];
                int value = 0;
                for (int i = length; i >= 0; i--) {
                    value = mul(value, xInverse) ^ sigma[i];
                }
                if (value == 0) {
                    if (found == length) {
                        return false;
                    }
                    positions[found++] = p;
                }
            }
            if (found != length) {
                return false;
            }
            // Forney: omega = S(x) * sigma(x) mod x^ecCount (lowest degree first).
            int[] omega = new int[ecCount];
            for (int i = 0; i < ecCount; i++) {
                int value = 0;
                for (int j = 0; j <= Math.min(i, length); j++) {
                    value ^= mul(sigma[j], syndromes[i - j]);
                }
                omega[i] = value;
            }
            for (int e = 0; e < found; e++) {
                int p = positions[e];
                int x = EXP[p];
                int xInverse = EXP[(255 - p) % 255];
                int numerator = 0;
                for (int i = ecCount - 1; i >= 0; i--) {
                    numerator = mul(numerator, xInverse) ^ omega[i];
                }
                // Formal derivative of sigma at x^-1: only odd terms survive.
                int denominator = 0;
                for (int i = 1; i <= length; i += 2) {
                    denominator ^= mul(sigma[i], EXP[(LOG[xInverse] * (i - 1)) % 255]);
                }
                if (denominator == 0) {
                    return false;
                }
                // With first consecutive root alpha^0 the error value is X * omega(X^-1) / sigma'(X^-1).
                int magnitude = mul(mul(numerator, inverse(denominator)), x);
                block[n - 1 - p] ^= magnitude;
            }
            for (int i = 0; i < ecCount; i++) {
                if (eval(block, EXP[i]) != 0) {
                    return false;
                }
            }
            return true;
        }
    }
}
