/*
 * Runs one command string through /bin/sh -c and captures its standard output and standard error
 * as text. run or nowaitRun must be called before exitValue and isOk, which read the started
 * process. Both runners drain stdout on the calling thread while a second thread drains stderr,
 * and only run then waits for the process to exit.
 */
package com.renmenia.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.FutureTask;

public class MyProcess2 {
	String[] cmd = new String[3]; 
	Process process;
	String message = "";
	String err = "";
	
	/**
	 * Appends a newline after every line, so "a\r\nb" becomes "a\nb\n"; on an I/O error it returns
	 * what it has read so far.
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
            throw new Exception("MyProcess2 process null");
        }
        // read output before waiting so a full pipe cannot block the child
        // stderr is read on its own thread meanwhile, so neither pipe fills.
        final FutureTask<String> errReader = new FutureTask<String>(() -> this.readStream(this.process.getErrorStream()));
        new Thread(errReader).start();
        this.message = this.readStream(this.process.getInputStream());
        // Blocks until stderr ends; a failure in the reader thread surfaces here as an
        // ExecutionException.
        this.err = errReader.get();
        this.process.waitFor();
    }

	
	/**
	 * Skips waitFor, so exitValue may throw IllegalThreadStateException if the shell has not
	 * exited yet.
	 */
	public void nowaitRun() throws Exception {
        this.process = Runtime.getRuntime().exec(this.cmd);
        final FutureTask<String> errReader = new FutureTask<String>(() -> this.readStream(this.process.getErrorStream()));
        new Thread(errReader).start();
        this.message = this.readStream(this.process.getInputStream());
        this.err = errReader.get();
    }
	
	public MyProcess2(String _cmd){
        super();
        this.cmd[0] = "/bin/sh";
        this.cmd[1] = "-c";
        this.cmd[2] = _cmd;
        // Echoes the command to standard output when the object is built.
        System.out.println(this.getCmd());
    }
	
	public String getMessage(){
        // getPureMessage returns the same text without this wrapper.
        return "(message="+message+")";
    }

    public String getPureMessage() {
        return this.message;
    }

    public String getDiffMessage() {
        return this.message;
    }
	
	public String getErr(){
        return "(error="+err+")";
    }
	
	public int exitValue(){
		return this.process.exitValue();
	}
	
	/**
	 * Each part gets a trailing space, e.g. "(cmd=/bin/sh -c ls )".
	 */
	public String getCmd(){
        final StringBuilder sb = new StringBuilder();
        sb.append("(cmd=");
        for (final String c : this.cmd) {
            sb.append(c).append(" ");
        }
        sb.append(")");
        return sb.toString();
    }

	
	public String toString(){
        return "("+this.getCmd()+",message="+this.message+",err="+this.err+")";
    }
	
	public boolean isOk(){
        return this.process.exitValue() == 0;
    }

	
}
