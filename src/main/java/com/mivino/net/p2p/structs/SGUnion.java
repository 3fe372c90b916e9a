package com.mivino.net.p2p.structs;

public class SGUnion<Cls> {
	protected final Cls this_cls;
	public SGUnion(Cls cls){
		this_cls =cls;
	}
	public Cls getClassHandle(){
		return this_cls;
	}
	@Override
	public boolean equals(Object o) {
		if(o instanceof SGUnion){
			SGUnion<?> that =(SGUnion<?>)o;
			// Two unions are equal when their wrapped objects are equal. this_cls must be
			// non-null.
			return this_cls.equals(that.this_cls);
		}
		return false;
	}
	@Override
	public int hashCode() {
		return this_cls.hashCode();
	}			
}
