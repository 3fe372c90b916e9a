/* IMA ADPCM for com.mivino.soundadpcm.Adpcm. One mono frame: a 4-byte header (int16 little-endian
 * start predictor, u8 step index, u8 0), then one 4-bit code per sample, low nibble first. So n
 * samples take n/2 + 4 bytes and a frame of b bytes decodes to (b - 4) * 2 samples. */
#include <jni.h>

static const int index_table[16] = { -1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8 };
static const int step_table[89] = {
    7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45, 50, 55, 60, 66,
    73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337, 371, 408,
    449, 494, 544, 598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066,
    2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630,
    9493, 10442, 11487, 12635, 13899, 15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794, 32767 };

static int clamp(int v, int lo, int hi) { return v < lo ? lo : v > hi ? hi : v; }

/* Applies code to the state and returns the new predictor. */
static int step(int *pred, int *index, int code) {
    int s = step_table[*index], diff = s >> 3;
    if (code & 4) diff += s;
    if (code & 2) diff += s >> 1;
    if (code & 1) diff += s >> 2;
    *pred = clamp(code & 8 ? *pred - diff : *pred + diff, -32768, 32767);
    *index = clamp(*index + index_table[code], 0, 88);
    return *pred;
}

static int encode(const jshort *in, int n, jbyte *out) {
    int pred = n > 0 ? in[0] : 0, index = 0, i;
    out[0] = (jbyte)(pred & 0xff); out[1] = (jbyte)((pred >> 8) & 0xff);
    out[2] = (jbyte)index; out[3] = 0;
    for (i = 0; i < n; i++) {
        int diff = in[i] - pred, s = step_table[index], code = 0;
        if (diff < 0) { code = 8; diff = -diff; }
        if (diff >= s) { code |= 4; diff -= s; }
        if (diff >= s >> 1) { code |= 2; diff -= s >> 1; }
        if (diff >= s >> 2) code |= 1;
        step(&pred, &index, code);
        if (i & 1) out[4 + i / 2] |= (jbyte)(code << 4);
        else out[4 + i / 2] = (jbyte)code;
    }
    return n / 2 + 4;
}

static int decode(const jbyte *in, int size, jshort *out) {
    int pred = (jshort)((in[0] & 0xff) | (in[1] << 8)), index = clamp(in[2] & 0xff, 0, 88), i;
    int n = (size - 4) * 2;
    for (i = 0; i < n; i++) {
        int b = in[4 + i / 2] & 0xff;
        out[i] = (jshort)step(&pred, &index, i & 1 ? b >> 4 : b & 15);
    }
    return n;
}

JNIEXPORT jint JNICALL Java_com_mivino_soundadpcm_Adpcm_EncodeFrame(JNIEnv *env, jobject self, jshortArray input, jint size, jbyteArray output) {
    jint r;
    jshort *in;
    jbyte *out;
    if (size < 0 || size > (*env)->GetArrayLength(env, input) || size / 2 + 4 > (*env)->GetArrayLength(env, output)) return 0;
    in = (*env)->GetShortArrayElements(env, input, NULL);
    out = (*env)->GetByteArrayElements(env, output, NULL);
    r = encode(in, size, out);
    (*env)->ReleaseByteArrayElements(env, output, out, 0);
    (*env)->ReleaseShortArrayElements(env, input, in, JNI_ABORT);
    return r;
}

JNIEXPORT jint JNICALL Java_com_mivino_soundadpcm_Adpcm_DecodeFrame(JNIEnv *env, jobject self, jbyteArray input, jint size, jshortArray output) {
    jint r;
    jbyte *in;
    jshort *out;
    if (size < 4 || size > (*env)->GetArrayLength(env, input) || (size - 4) * 2 > (*env)->GetArrayLength(env, output)) return 0;
    in = (*env)->GetByteArrayElements(env, input, NULL);
    out = (*env)->GetShortArrayElements(env, output, NULL);
    r = decode(in, size, out);
    (*env)->ReleaseShortArrayElements(env, output, out, 0);
    (*env)->ReleaseByteArrayElements(env, input, in, JNI_ABORT);
    return r;
}
