package com.mivino.util;

public class SGTrace {

	private static Long m_IdAvailable = new Long(0);
	public long m_Id = 0;

	/// 
	 // \fn		SGTrace ()
	 // \brief 	构造函数，自动为此类分配一个唯一标识
	 // 
	 public SGTrace ()
	{
		 // Ids start at 1 and go up by one per instance.
		 synchronized(SGTrace.class)
		 {
		  m_IdAvailable = m_IdAvailable + 1;
		  m_Id = m_IdAvailable;		  
		 }
	}

	/// 
	 // \fn		myassert (String str, String fName, int nLine)
	 // \brief  	打印出错信息
	 // \param  	str 		出错信息
	 // \param  	fName[in] 	出错的文件名称
	 // \param  	nLine[in] 	出错的代码行
	 // \return  	无
	 // 
	 public final void myassert (String str, String fName, int nLine)
	 {
	String s;
	  // Index 0 is getStackTrace and 1 is this method, so index 2 is the caller and s is the
	  // caller's file name.
	  s = Thread.currentThread().getStackTrace()[2].getFileName();
	  // {0} to {3} stand for m_Id, fName, nLine and str, in that order.
	  myprintf ("<" + s + "> [{0}] {1} {2}: assert failed ({3})", m_Id, fName, nLine, str);	 	 
	 }

	/// 
	 // \fn		mytrace (String str, String fName, int nLine)
	 // \brief  	打印调试信息
	 // \param  	str [in] 	将要打印的调试信息
	 // \param  	fName[in] 	出错的文件名称
	 // \param  	nLine[in] 	出错的代码行
	 // \return  	无
	 // 
	 public final void mytrace (String str, String fName, int nLine)
	 {
	     String s;
	  s = Thread.currentThread().getStackTrace()[2].getFileName();
	  myprintf ("<" + s + "> [{0}] {1} {2}: ({3})", m_Id, fName, nLine, str);	 	 
	 }

	/// 
	 // \fn		myprintf (String, ...)
	 // \brief  	输出格式化信息（当前为空实现）
	 // \param  	String		将要打印的格式化字符串
	 // \param  	...			参数表
	 // \return  	无
	 // 
	 public final void myprintf(String format, Object... args)
	 {
	 }
	
}
