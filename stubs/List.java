// Stand-in for the teaching library's List: objects in order with an inner cursor.
import java.util.ArrayList;

public class List {

  ArrayList<Object> items = new ArrayList<Object>();
  private int current;

  public void append(Object item) {
    items.add(item);
  }

  public void toFirst() {
    current = 0;
  }

  public void next() {
    current++;
  }

  public boolean isBehind() {
    return current >= items.size();
  }

  public Object getItem() {
    return items.get(current);
  }
}
