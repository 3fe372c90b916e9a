/*
 * Wraps a native ADPCM codec loaded from the adpcm library. The size helpers predict output
 * lengths, and Encode and Decode copy one frame into temporary arrays, run the native routine on
 * it, then copy the result back at the caller's offset.
 */
package com.mivino.soundadpcm;

import android.util.Log;

public class Adpcm {

	
	public int getEncodeOutSize(int size,int channelNum)
	{
		if(size%channelNum!=0)
		{
			return 0;
		}
		// Each channel packs two samples per byte plus a 4-byte header, so 1024 samples on 2
		// channels give (1024/2/2+4)*2 = 520 bytes; a size that is not a multiple of channelNum
		// returns 0.
		return (size/channelNum/2+4)*channelNum;
	}
	public int getDecodeOutSize(int size,int channelNum)
	{
		if(size%channelNum!=0)
		{
			Log.e("decode", "inSize%subCount!=0");
			return 0;
		}
		// This is the inverse of getEncodeOutSize: 520 bytes on 2 channels give (260-4)*2*2 = 1024
		// samples.
		return (size/channelNum-4)*2*channelNum;		
	}
	
	//返回每声道编码数据字节数，output数组需要保证至少有4+size/2
	public int Encode(short[] input,int offset,int size,byte[] output,int outputOffset)
	{
		short[] tempInput=new short[size];
		System.arraycopy(input, offset,tempInput, 0,size);
		// For size 1000 this buffer is 504 bytes, and all 504 bytes are copied to output and
		// returned.
		byte[] tempOutput=new byte[size/2+4];
		EncodeFrame(tempInput, size,tempOutput);
		System.arraycopy(tempOutput, 0, output, outputOffset,tempOutput.length);
		return tempOutput.length;
	}
	
	//返回解码后采样数，output数组需要保证至少有2*(size-4)
	public int Decode(byte[] input,int offset,int size,short[] output,int outputOffset)
	{
		byte[] tempInput=new byte[size];
		System.arraycopy(input, offset, tempInput, 0, size);
		// A size below 4 makes this length negative and throws NegativeArraySizeException.
		short[] tempOutput=new short[(size-4)*2];
		DecodeFrame(tempInput,size,tempOutput);
		System.arraycopy(tempOutput, 0, output, outputOffset, tempOutput.length);
		return tempOutput.length;
	}
	private native int EncodeFrame( short[] input,int size, byte[] output);
	private native int DecodeFrame( byte[] input,int size,short[] output);

	static { 
		// Runs once when the class initializes, before any native method can be called; a caught
		// exception is only printed.
		try {  
			System.loadLibrary("adpcm"); // 加载libadpcm.so库  
		} catch( Exception e ) {               // 捕获异常  
			e.printStackTrace();     // 打印异常堆栈轨迹  
		}
	}
}
