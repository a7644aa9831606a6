/*
 * Runs one command string through /bin/sh -c, keeps its standard output as a UTF-8 string and
 * keeps its standard error as text. run drains stdout on the calling thread while a second thread
 * drains stderr, then waits for the process to exit. exitValue, isOk and toString read the
 * process, so run must be called first.
 */
package com.renmenia.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.FutureTask;

public class MyProcessReader {
	String[] cmd = new String[3]; 
	Process process;
	String err= "";
	String rolexml = "";
	
	/**
	 * Collects raw bytes and decodes them only after end of stream, so multi-byte UTF-8 characters
	 * are decoded whole and the platform default charset plays no part.
	 */
	private byte[] readStreamToByteArray(){
        try {
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            final InputStream reader = this.process.getInputStream();
            int aByte;
            while ((aByte = reader.read()) != -1) {
                baos.write(aByte);
            }
            return baos.toByteArray();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
	
	/**
	 * Used only for stderr, which, unlike stdout, is decoded line by line with the platform
	 * default charset and gets a newline after each line.
	 */
	private String readStream(final InputStream in){
        final StringBuilder sb = new StringBuilder();
        try {
            final BufferedReader br = new BufferedReader(new InputStreamReader(in));
            while (true) {
                final String line = br.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line).append("\n");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
	
	public void run() throws Exception {
        this.process = Runtime.getRuntime().exec(this.cmd);
        if (this.process == null) {
            throw new Exception("MyProcessReader process null");
        }
        // read output before waiting so a full pipe cannot block the child
        // stderr is read on its own thread meanwhile, so neither pipe fills.
        final FutureTask<String> errReader = new FutureTask<String>(() -> this.readStream(this.process.getErrorStream()));
        new Thread(errReader).start();
        this.rolexml = new String(this.readStreamToByteArray(), "UTF-8");
        // Blocks until stderr ends; a failure in the reader thread surfaces here as an
        // ExecutionException.
        this.err = errReader.get();
        this.process.waitFor();
    }
	
	public String getRolexml(){
		return rolexml;
	}
   
	public MyProcessReader(String _cmd){
        super();
        this.cmd[0] = "/bin/sh";
        this.cmd[1] = "-c";
        this.cmd[2] = _cmd;
        System.out.println(this.getCmd());
    }
	
	public String getErr(){
        return "(error="+err+")";
    }
	
	public int exitValue(){
		return this.process.exitValue();
	}
	
	public String getCmd(){
        final StringBuilder sb = new StringBuilder();
        sb.append("(cmd=");
        for (final String c : this.cmd) {
            sb.append(c).append(" ");
        }
        sb.append(")");
        return sb.toString();
    }
	
	/**
	 * Calls exitValue, so it throws if run was not called or the process is still running.
	 */
	public String toString(){
        return "exitValue="+process.exitValue()+getErr();
    }
	
	public boolean isOk(){
        return this.process.exitValue() == 0;
    }

	
}
