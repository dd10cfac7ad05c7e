// Stand-in for the teaching library's GraphNode: a named node with a mark and its edge list.
public class GraphNode {

  private String name;
  private boolean marked;
  private List edges = new List();

  public GraphNode(String name) {
    this.name = name;
  }

  public String name() {
    return name;
  }

  public void mark() {
    marked = true;
  }

  public void unmark() {
    marked = false;
  }

  public boolean isMarked() {
    return marked;
  }

  public List edges() {
    return edges;
  }
}
