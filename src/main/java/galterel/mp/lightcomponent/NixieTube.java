/*
 * Draws a row of character cells as block pixels. Each cell holds a 15-character string read row
 * by row as a grid 3 wide and 5 tall. setString or setDataBit fill the cells. paint then clips one
 * sub-graphics per cell and fills each '1' with the foreground and every other character with the
 * background, skipping a color that is null.
 */
package galterel.mp.lightcomponent;

import java.awt.Color;
import java.awt.Graphics;

public class NixieTube extends LightComponent
{
	protected final int T_WIDTH = 3;
	protected final int T_HEIGHT = 5;
	protected final int T_PADDING = 1;
	
	protected Color foreground;
	protected Color background;
	protected int bits;
	protected int lineWidth;
	protected String[] data;
	
	public NixieTube(final int bits, final int lineWidth)
	{
		this(new String [bits], bits, lineWidth);
	}
	
	/**
	 * bits is clamped to the array length, so the loops never index past the data.
	 */
	public NixieTube(final String[] data, int bits, final int lineWidth)
	{
		if (data.length < bits)
		{
			bits = data.length;
		}
		this.data = data;
		this.bits = bits;
		this.lineWidth = lineWidth;
		
		// Each cell is 3*lineWidth wide, with a gap of one lineWidth between cells; for 4 cells
		// and lineWidth 2 this gives 3*2*4 + 2*1*3 = 30 wide and 10 tall.
		width = T_WIDTH * lineWidth * bits + lineWidth * T_PADDING * (bits - 1);
		height = T_HEIGHT * lineWidth;
	}
	
	@Override
	public void setForeground(final Color c)
	{
		foreground = c;
	}
	
	public void setBackground(final Color c)
	{
		background = c;
	}
	
	/**
	 * Characters past the cell count are dropped, and a shorter string leaves the later cells
	 * unchanged.
	 */
	public void setString(final String str)
	{
		final char[] chars = str.toCharArray();
		for (int i = 0; i < chars.length; ++ i)
		{
			if (i >= bits)
				break;
			// A char argument selects the char overload, not the int one.
			setDataBit(chars[i], i);
		}
	}
	
	/**
	 * Values outside 1 to 7 leave the cell unchanged.
	 */
	public void setDataBit(final int intBit, final int bit)
	{
		switch (intBit)
		{
			case 1:
				setDataBit("000000010000000", bit);
				break;
				
			case 2:
				setDataBit("000000101000000", bit);
				break;
				
			case 3:
				setDataBit("000010000101000", bit);
				break;
				
			case 4:
				setDataBit("000010101010000", bit);
				break;
				
			case 5:
				setDataBit("000101010101000", bit);
				break;
				
			case 6:
				setDataBit("010101000101010", bit);
				break;
				
			case 7:
				setDataBit("010101010101010", bit);
				break;
		}
	}
	
	/**
	 * Stores the pattern as given; paintBits reads 15 characters from it.
	 */
	public void setDataBit(final String dataBit, final int bit)
	{
		data[bit] = dataBit;
	}
	
	public void setDataBit(final char charBit, final int bit)
	{
		switch (charBit)
		{
			case '0':
				setDataBit("111101101101111", bit);
				break;
				
			case '1':
				setDataBit("001001001001001", bit);
				break;
				
			case '2':
				setDataBit("111001111100111", bit);
				break;
				
			case '3':
				setDataBit("111001111001111", bit);
				break;
				
			case '4':
				setDataBit("101101111001001", bit);
				break;
				
			case '5':
				setDataBit("111100111001111", bit);
				break;
				
			case '6':
				setDataBit("111100111101111", bit);
				break;
				
			case '7':
				setDataBit("111001001001001", bit);
				break;
				
			case '8':
				setDataBit("111101111101111", bit);
				break;
				
			case '9':
				setDataBit("111101111001111", bit);
				break;
				
			case 'A':
				setDataBit("111101111101101", bit);
				break;
				
			case 'M':
				setDataBit("000000000000000", bit);
				break;
				
			case 'P':
				setDataBit("111101111100100", bit);
				break;
				
			case '%':
				setDataBit("100001010100001", bit);
				break;
				
			case ':':
				setDataBit("000010000010000", bit);
				break;
				
			case '.':
				setDataBit("000000000000010", bit);
				break;
				
			case ' ':
				setDataBit("000000000000000", bit);
				break;
				
			case '◣':
				setDataBit("000100110111000", bit);
				break;
				
			// Unlisted characters get a cell with no '1', so the whole cell is painted in the
			// background.
			default:
				setDataBit("000000000000000", bit);
				break;
		}
	}
	
	@Override
	public void paint(final Graphics g)
	{
		final Graphics g1 = g.create(x, y, width, height);
		for (int i = 0; i < bits; ++ i)
		{
			// Cell i starts at i*(3+1)*lineWidth, for example at 0, 8 and 16 when lineWidth is 2.
			final Graphics g2 = g1.create(i * (T_WIDTH + T_PADDING) * lineWidth, 0, lineWidth * T_WIDTH, lineWidth * T_HEIGHT);
			paintBits(g2, i);
			g2.dispose();
		}
		g1.dispose();
	}
	
	protected void paintBits(final Graphics g, final int i)
	{
		final char[] dataBit = data[i].toCharArray();
		for (int y = 0; y < T_HEIGHT; ++ y)
		{
			for (int x = 0; x < T_WIDTH; ++ x)
			{
				if (dataBit[x + T_WIDTH * y] == '1')
				{
					if (foreground == null)
						continue;
					g.setColor(foreground);
				}
				else
				{
					if (background == null)
						continue;
					g.setColor(background);
				}
				g.fillRect(x * lineWidth, y * lineWidth, lineWidth, lineWidth);
			}
		}
	}
}
