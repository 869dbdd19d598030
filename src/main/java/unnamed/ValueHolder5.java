/*
 * Mutable holder of a list, a text and a label; two holders are equal when all three fields match
 * by null-safe equality, and the hash comes from the same fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ValueHolder5
{
	
	public List values;
	public String text;
	public String label;

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof ValueHolder5))
		{
			return false;
		}
		ValueHolder5 valueholder5 = (ValueHolder5)obj;
		return Objects.equals(text, valueholder5.text) && Objects.equals(label, valueholder5.label) && Objects.equals(values, valueholder5.values);
	}

	@Override
	public final int hashCode()
	{
		return Objects.hash(new Object[] {
			text, label, values
		});
	}
}
