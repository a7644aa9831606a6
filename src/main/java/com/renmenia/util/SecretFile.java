/*
 * Encrypts and decrypts files and text streams with AES, using a key given to the constructor or a
 * built-in default. Bytes are streamed one at a time through CipherInputStream and
 * CipherOutputStream. The constructor builds the key spec, and initCipher prepares three ciphers:
 * inCipher encrypts plaintext as it is read, outCipher decrypts as it is written, and
 * inStreamCipher decrypts as it is read. These Cipher objects belong to the instance and are
 * shared by every call on it. main is a command-line front end for encrypt, decrypt and
 * decryptstream.
 */
package com.renmenia.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 *
 * @class SecretFile
 * @brief 加密文件
 */
public class SecretFile {

    /**
     * A bare "AES" leaves the mode and padding to the provider's default. AES also requires a 16,
     * 24 or 32-byte key.
     */
    private String algorithm = "AES";
    /**
     * Used by getTextOutputStream, so bytes written through it reach the file as plaintext.
     */
    private Cipher outCipher;
    /**
     * Used by getSecretInputStream, so reading through it yields the ciphertext of the source
     * file.
     */
    private Cipher inCipher;
    private Cipher inStreamCipher;
    private CipherOutputStream cos;
    private CipherInputStream cis;
    private CipherInputStream ciss;
    private SecretKeySpec skeySpec;
    private String charSet = "UTF-8";

    /**
     * 加密文件 (原地替换)
     * @param textFile 明文文件
     * @return 总是返回 false
     */
    public boolean encryptFile(String textFile) {
		try {
            // The ciphertext is written to a time-stamped file under /tmp and moves over the
            // original only when encryption succeeded.
            String tmpFile = "/tmp/" + System.currentTimeMillis();
            if (encryptFile(textFile, tmpFile)) {
            	new FileOperate().moveFile(tmpFile, textFile);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        return false;
    }

    /**
     * 加密文件
     * @param textFile 明文文件
     * @param secretFile 加密后的文件
     * @return 成功返回 true, 出错返回 false
     */
    public boolean encryptFile(String textFile, String secretFile) {
		try {
	        // The bytes read here are already encrypted and are copied unchanged. The final padded
	        // block arrives only when the plaintext ends.
	        InputStream in = getSecretInputStream(textFile);
	        File file = new File(secretFile);
	        if (file.exists()) {
	            file.delete();
	        }
	        FileOutputStream out = new FileOutputStream(secretFile);
	        int aByte;
	        while ((aByte = in.read()) != -1 ) {
	            out.write(aByte);
	        }
	        in.close();
	        out.close();
	        return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
    }

    /**
     * 读取加密流, 自动解密
     * @param secretFile 加密文件
     * @return 解密后的文本, 失败返回 null
     */
    public String decryptStream(URL secretFile) {
    	try {
			// The URL stream is wrapped in a decrypting stream, so _decryptStream receives
			// plaintext. On any failure the trace is printed and null is returned.
			return _decryptStream(getTextInputStream(secretFile.openStream()));
		} catch (Exception e) {
			e.printStackTrace();
		}
        return null;
    }

    public String decryptStream(String secretFile) {
        try {
			return _decryptStream(getTextInputStream(new FileInputStream(secretFile)));
		} catch (Exception e) {
			e.printStackTrace();
		}
        return null;
    }
    
    /**
     * 解密文件
     * @param secretFile 加密文件
     * @param textFile 解密后的明文文件
     */
    public void decryptFile(String secretFile, String textFile) {
		try {
	        FileInputStream in = new FileInputStream(secretFile);
	        File file = new File(textFile);
	        if (file.exists()) {
	            file.delete();
	        }
	        // Writes are decrypted before they reach textFile. The last block is finished and its
	        // padding removed only when out.close() runs.
	        OutputStream out = getTextOutputStream(textFile);
	        int aByte;
	        while((aByte = in.read()) != -1) {
	            out.write(aByte);
	        }
	        in.close();
	        out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * 解密流
     * @param in 解密输入流
     * @return 读出的文本, 失败返回 null
     */
    private String _decryptStream(InputStream in) {
		try {
	        ByteArrayOutputStream bout = new ByteArrayOutputStream();
	        int aByte;
	        while((aByte = in.read()) != -1) {
	            bout.write(aByte);
	        }
	        in.close();
	        // All bytes are collected before decoding, so a multi-byte UTF-8 character is never
	        // split.
	        return bout.toString(charSet);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }

    /**
     * The stream is kept in ciss as well as returned, and each call replaces the stored one.
     */
    private InputStream getTextInputStream(InputStream in) {
    	try {
    		ciss = new CipherInputStream(in, inStreamCipher);
			return ciss;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
    }

    private OutputStream getTextOutputStream(String textFile) {
    	try {
	        FileOutputStream out = new FileOutputStream(textFile);
	        cos = new CipherOutputStream(out, outCipher);
	        return cos;
		} catch (Exception e) {
			e.printStackTrace();
		}
        return null;
    }

    private InputStream getSecretInputStream(String textFile) {
    	try {
	        FileInputStream in = new FileInputStream(textFile);
	        cis = new CipherInputStream(in, inCipher);
	        return cis;
		} catch (Exception e) {
			e.printStackTrace();
		}
        return null;
    }

    /**
     * The key length must be a multiple of 8; for example, 16 characters pass. Otherwise the
     * exception is printed, initCipher never runs, and every cipher field stays null. getBytes
     * uses the platform charset, so non-ASCII keys can give a different byte count.
     */
    public SecretFile(String key) {
    	try {
			if (key.length() % 8 != 0) {
				throw new Exception("key.length % 8 != 0");
			}
			skeySpec = new SecretKeySpec(key.getBytes(), algorithm);
			initCipher();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SecretFile() {
    	try {
			skeySpec = new SecretKeySpec("DEFAULT_KEY_1234".getBytes("ASCII"), algorithm);
			initCipher();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

    /**
     * If any step throws, the later ciphers stay null. For example, a failure on outCipher leaves
     * all three unset.
     */
    private void initCipher() {
		try {
			outCipher = Cipher.getInstance(algorithm);
			outCipher.init(Cipher.DECRYPT_MODE, skeySpec);
			inCipher = Cipher.getInstance(algorithm);
			inCipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			inStreamCipher = Cipher.getInstance(algorithm);
			inStreamCipher.init(Cipher.DECRYPT_MODE, skeySpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds its own keyed instance instead of using this one, decrypts a file to disk, then
     * prints the same file decrypted through decryptStream.
     */
    public void test2() {
    	SecretFile sf = new SecretFile("YOUR_16_BYTE_KEY");
    	sf.decryptFile("/tmp/presentgoodsid.txt", "/tmp/presentgoodsid.enc.txt");
    	String s = sf.decryptStream("/tmp/presentgoodsid.txt");
    	System.out.println(s);
    }
    /**
     * Round trip: encrypt, decrypt to a file, then print the decrypted text of the encrypted file,
     * so both outputs should match the original.
     */
    public void test() {
    	SecretFile sf = new SecretFile("YOUR_16_BYTE_KEY");
    	sf.encryptFile("/tmp/zz.txt", "/tmp/zz.enc");
    	sf.decryptFile("/tmp/zz.enc", "/tmp/zz.enc.txt");
    	String s = sf.decryptStream("/tmp/zz.enc");
    	System.out.println(s);
    }
    public static void main(String[] args) {
    	try {

        	// Only one argument is checked here. The file commands also read args[1] and args[2],
        	// and an out-of-range index lands in the catch below.
        	if (args.length < 1) {
        		System.out.println("Usage: java SecretFile decrypt|encrypt|decrptystream srcFile dstFile");
        		return;
        	}
        	if (args[0].equals("test2")) {
        		new SecretFile().test2();
        		return;
        	}
        	if (args[0].equals("test")) {
        		new SecretFile().test();
        		return;
        	}
        	// One keyed instance serves the three file commands. decryptstream prints null when
        	// decryption fails.
        	SecretFile sf = new SecretFile("YOUR_16_BYTE_KEY");
        	if (args[0].equals("decrypt")) {
        		sf.decryptFile(args[1], args[2]);
        	} else if (args[0].equals("encrypt")){
        		sf.encryptFile(args[1], args[2]);
        	} else if (args[0].equals("decryptstream")){
        		String s = sf.decryptStream(args[1]);
        		System.out.println(s);
        	} else{
        		System.out.println("Usage: java SecretFile decrypt|encrypt|decrptystream srcFile dstFile");
        	}

        } catch (Exception e) {
            e.printStackTrace();
        }

	}
}
