/*
 * Launches a jar file in a new java process, either directly with its output sent to this
 * process's console, or through cmd start so it opens in its own console window.
 */
package galterel.jar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 
 * <br>
 * 执行Jar文件
 * <br>
 */
public class Jar
{
	protected String absPath;
	protected String fileName;
	
	public Jar(File file){
		// For C:\a\b.jar, fileName is b.jar and absPath is C:\a\ once the name is removed; the
		// name is removed wherever it occurs in the path.
		String pathAndName=file.getAbsolutePath().replace("/", "\\");
		fileName=file.getName();
		absPath=pathAndName.replace(fileName, "");
	}
	
	public void run(){
		run(false);
	}
	
	public void run(boolean isShowConsole){
		run(isShowConsole,"");
	}
	
	public void run(boolean isShowConsole,String args){
		try
		{
			List<String> command=new ArrayList<String>();
			// ProcessBuilder keeps this list itself rather than a copy, so the entries added below
			// form the command.
			ProcessBuilder builder=new ProcessBuilder(command);
			if(isShowConsole){
				command.add("cmd");
				command.add("/k");
				command.add("start");
				command.add("java");
				command.add("-jar");
				command.add(escapeForCmd(fileName));
				builder.directory(new File(absPath));
			}else{
				command.add("java");
				command.add("-jar");
				command.add(absPath+fileName);
				// No one reads the child's pipes, so its output goes to this process's.
				builder.redirectOutput(ProcessBuilder.Redirect.INHERIT).redirectError(ProcessBuilder.Redirect.INHERIT);
			}
			if(args!=null){
				// Arguments are split on whitespace; in console mode each one is caret-escaped for
				// cmd.
				StringTokenizer st=new StringTokenizer(args);
				while(st.hasMoreTokens()){
					String arg=st.nextToken();
					command.add(isShowConsole?escapeForCmd(arg):arg);
				}
			}
			builder.start();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	private static String escapeForCmd(String s){
		StringBuilder sb=new StringBuilder();
		for(char c:s.toCharArray()){
			if("^&|<>()%!\"".indexOf(c)>=0){
				sb.append('^');
			}
			sb.append(c);
		}
		return sb.toString();
	}
	
}
