// Stand-in for the teaching library's Graph: named nodes joined by undirected weighted edges.
// It reads lists without their cursors, so a search walking them is never disturbed.
import java.util.HashMap;

public class Graph {

  private List nodes = new List();
  private HashMap<String, GraphNode> byName = new HashMap<String, GraphNode>();

  public void insertNode(String name) {
    if (!byName.containsKey(name)) {
      GraphNode node = new GraphNode(name);
      byName.put(name, node);
      nodes.append(node);
    }
  }

  public void connectNodes(String from, String to, double weight) {
    GraphNode a = byName.get(from);
    GraphNode b = byName.get(to);
    if (a != null && b != null) {
      a.edges().append(new Edge(b, weight));
      b.edges().append(new Edge(a, weight));
    }
  }

  public List nodes() {
    return nodes;
  }

  public boolean allMarked() {
    for (Object node : nodes.items) {
      if (!((GraphNode) node).isMarked()) {
        return false;
      }
    }
    return true;
  }

  public boolean hasEdge(GraphNode a, GraphNode b) {
    for (Object edge : a.edges().items) {
      if (((Edge) edge).neighbour() == b) {
        return true;
      }
    }
    return false;
  }
}
