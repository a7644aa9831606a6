/*
 * Loads a set of integer ids from an encrypted resource and answers membership checks through one
 * shared static instance. The two-argument getInstance decrypts the resource with SecretFile,
 * splits the text into a name and a comma-separated value list, and parses the values into the
 * set. The no-argument getInstance only returns that instance, so it throws until the two-argument
 * form has run.
 */
package com.renmenia.util;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class PresentGoodsId {
	public static PresentGoodsId instance;
	private Set<Integer> ids = new HashSet<Integer>();
	
	public static PresentGoodsId getInstance() throws Exception {
		if(instance==null){
			throw new Exception("PresentGoodsId not init");
		}
		return instance;
	}
	public static PresentGoodsId getInstance(String key, URL secretFile) throws Exception {
		instance = new PresentGoodsId(key, secretFile);
		return instance;
	}
	public boolean contains(Integer id){
		return ids.contains(id);
	}
	@Override
	public String toString(){
		return this.ids.toString();
	}	
	private PresentGoodsId(String key, URL secretFile) throws Exception {

		if(key==null || secretFile==null) return;
		SecretFile sf = new SecretFile(key);
		String strid = sf.decryptStream(secretFile);
		String idlist[] = strid.split("[ =\\s]+");
		// Spaces also split tokens here. For example, "ids=1,2" gives two tokens, while a bare
		// name gives one and leaves the set empty.
		if(idlist.length==1) return;
		if (idlist.length != 2) {
			throw new Exception(secretFile.toString() + " format error");
		}
		String ida[] = idlist[1].split("[ ,\\s]+");
		for (String item : ida) {
			Integer i = null;
            try {
            	// An item that does not parse, such as an empty token, is printed and skipped, so
            	// the load continues with the remaining ids.
            	i = Integer.parseInt(item);

            } catch (Exception e) {
                e.printStackTrace();
				continue;
            }
            if ( null != i) {
            	ids.add(i);
            }
		}
		System.out.println("idid=" + ids);
	}
}
