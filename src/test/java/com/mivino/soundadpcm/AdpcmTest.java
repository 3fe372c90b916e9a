/*
 * Encodes a 440 Hz tone sampled at 8000 Hz, decodes it and requires a signal-to-noise ratio above
 * 20 dB, pinning the encoded and decoded sizes on the way.
 */
package com.mivino.soundadpcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AdpcmTest {
	@Test
	public void toneSurvivesEncodeAndDecode() {
		Adpcm adpcm = new Adpcm();
		short[] tone = new short[1024];
		for (int i = 0; i < tone.length; i++)
			tone[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000.0));
		byte[] encoded = new byte[adpcm.getEncodeOutSize(tone.length, 1)];
		assertEquals(516, adpcm.Encode(tone, 0, tone.length, encoded, 0));
		short[] decoded = new short[adpcm.getDecodeOutSize(encoded.length, 1)];
		assertEquals(1024, adpcm.Decode(encoded, 0, encoded.length, decoded, 0));
		double err = 0, sig = 0;
		// Samples before index 32 are left out of both sums.
		for (int i = 32; i < tone.length; i++) {
			err += Math.pow(decoded[i] - tone[i], 2);
			sig += Math.pow(tone[i], 2);
		}
		// Above 20 dB means the error energy is under 1% of the signal energy, since 10 *
		// log10(100) = 20.
		assertTrue("SNR too low", 10 * Math.log10(sig / err) > 20);
	}
}
