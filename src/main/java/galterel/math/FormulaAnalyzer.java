/*
 * Simplifies a sum of integers and single-letter unknowns into grouped form: the text is split on
 * '+', and pieces that are neither an integer nor one letter are split again on '-'. For "x-x+3"
 * the x terms cancel to 0 and are dropped, so the result is "+3".
 */
package galterel.math;

public class FormulaAnalyzer {
	private String str;
	
	public FormulaAnalyzer(String str) {
		this.str=str;
	}
	
	public Formula analyze() {
		
		return null;
	}
	
	public String simplification() {
		str=str.toLowerCase();
		String[] items=str.split("\\+", 0);
		int totalC=0;
		int[] totalV=new int[26];
		for (String s : items) {
			if(s.equals("")) continue;
			try{
				int i=Integer.parseInt(s);
				totalC+=i;
			}catch(NumberFormatException e) {
				// Pieces with a coefficient, such as "2x", match neither an integer nor a letter
				// and add nothing.
				if(!s.matches("[a-z]")) {
					String[] sitems=s.split("-", 0);
					for (int j=0;j<sitems.length;j++) {
						String stemp=sitems[j];
						System.out.println(stemp);
						if(stemp.equals("")) continue;
						// The piece before the first '-' adds, the others subtract.
						int sign=j==0?1:-1;
						try{
							int i=Integer.parseInt(stemp);
							totalC+=sign*i;
						}catch(NumberFormatException se) {
							if(stemp.matches("[a-z]")) {
								totalV[stemp.charAt(0)-'a']+=sign;
							}
						}
					}
					continue;
				}
				totalV[s.charAt(0)-'a']++;
			}
		}
		String totalUnknow="";
		for(int i=0;i<26;i++) {
			String num=totalV[i]+"";
			if(totalV[i]==0) continue;
			if(totalV[i]==1) {
				num="";
			}
			// A count of 1 prints only the letter, e.g. "2a+b"; the leading '+' is removed next.
			totalUnknow+="+"+num+(char) ('a'+i);
		}
		totalUnknow=totalUnknow.replaceFirst("\\+", "");
		return totalUnknow+"+"+totalC;
	}
	
	public static void main(String[] args) {
		FormulaAnalyzer fa=new FormulaAnalyzer("x-x+3");
		System.out.println(fa.simplification());
	}
}
