// Stand-in for the teaching library's Edge: one weighted end of an undirected edge.
public class Edge {

  private GraphNode neighbour;
  private double weight;

  public Edge(GraphNode neighbour, double weight) {
    this.neighbour = neighbour;
    this.weight = weight;
  }

  public GraphNode neighbour() {
    return neighbour;
  }

  public double weight() {
    return weight;
  }
}
