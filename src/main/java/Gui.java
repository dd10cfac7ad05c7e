/*
 * Builds a weighted graph from two text fields and finds the shortest round trip that visits every
 * node, by exhaustive depth-first search with backtracking. The first button parses the node list
 * and the edge list into the graph field, and the second button runs the search. The second button
 * does nothing until the first has been pressed, and each press of the first replaces the graph.
 * The recursive search keeps its best tour length in a shared field, and the second button resets
 * that field before each run.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class Gui extends JFrame {

  /**
   * Null until the first button has been pressed; the second button checks for this.
   */
  private Graph graph;
  /**
   * Shortest complete tour found so far. It stays at Double.MAX_VALUE while no tour has closed.
   */
  private double minDistanz=Double.MAX_VALUE;
  
  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel2 = new JLabel();
  private JButton jButton1 = new JButton();
  private JTextField jTextField1 = new JTextField();
  private JTextField jTextField2 = new JTextField();
  private JButton jButton2 = new JButton();
  private JTextField jTextField3 = new JTextField();

  public Gui(String title) {
    super(title);

    setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
    int frameWidth = 514;
    int frameHeight = 233;
    setSize(frameWidth, frameHeight);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the frame on the screen from the difference between the screen size and the frame
    // size.
    int x = (d.width - getSize().width) / 2;
    int y = (d.height - getSize().height) / 2;
    setLocation(x, y);

    Container cp = getContentPane();
    cp.setLayout(null);

    jLabel1.setBounds(16, 8, 84, 16);
    jLabel1.setText("Knoten:");
    jLabel1.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
    cp.add(jLabel1);

    jLabel2.setBounds(152, 8, 100, 16);
    jLabel2.setText("Kanten:");
    jLabel2.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
    cp.add(jLabel2);

    jButton1.setBounds(40, 72, 187, 25);
    jButton1.setText("Graph übernehmen");
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton1_ActionPerformed(evt);
      }
    });
    cp.add(jButton1);

    jTextField1.setBounds(16, 32, 105, 24);
    jTextField1.setText("A,B,C,D,E,F");
    cp.add(jTextField1);

    jTextField2.setBounds(152, 32, 313, 24);
    jTextField2.setText("AB5,BC5,CD5,DE5,EF5,FA5,AC1,CE1,EB1,BD1");
    cp.add(jTextField2);

    jButton2.setBounds(40, 104, 243, 25);
    jButton2.setText("Traveling Salesman Tour");
    cp.add(jButton2);
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton2ActionPerformed(evt);
      }
    });

    jTextField3.setBounds(304, 104, 145, 24);
    jTextField3.setBackground(Color.WHITE);
    jTextField3.setText("");
    cp.add(jTextField3);

    setResizable(false);
    setVisible(true);
  }

  public void jButton1_ActionPerformed(ActionEvent evt) {
   graph=new Graph();
   
   String s = jTextField1.getText();
    String[] knoten = s.split(",");
    for (int i = 0; i < knoten.length; i++) {
      // Only the first character of each entry becomes a node name, so an entry "AB" yields node
      // "A".
      String nodeName=""+knoten[i].charAt(0);
      graph.insertNode(nodeName);
    }
    s = jTextField2.getText();
    String[] kanten = s.split(",");
    for (int i = 0; i < kanten.length; i++) {
      char from = kanten[i].charAt(0);
      char to = kanten[i].charAt(1);     // danach Länge...-> substr
      // Everything after the two node letters is the weight: "AC1" connects A and C with 1.0, and
      // "AB12" would give 12.0.
      double len=Double.parseDouble(kanten[i].substring(2,kanten[i].length()));	  
      graph.connectNodes(""+from,""+to,len);   
    }
  }
  
  
 /**
  * Marks the current node, then either closes the tour or recurses into each unmarked neighbour
  * with the edge weight added to the running distance.
  */
 public double tsp(Graph g,GraphNode akt,GraphNode ziel,double distanz) {
 			akt.mark();  // akt pfad
 			System.out.println("distanz "+distanz+"    minDistanz: "+minDistanz+" Knoten: "+akt.name()+" alle markiert: "+g.allMarked());
 			
  // A tour closes only when every node is marked, so the path has visited all nodes, and the last
  // node can still reach the start node.
  if(g.allMarked() && g.hasEdge(akt,ziel)){  // also wenn er wieder beim startknoten ist, der Weg terminiert. 
  			double edgeweight = 0.0;
  			akt.edges().toFirst();
            while ( ! akt.edges().isBehind() ) {
              // Scans the edge list for the weight of the edge back to the start node; if several
              // edges match, the last one wins.
              if( ((Edge) akt.edges().getItem()).neighbour().name().equals( ziel.name() ) ){
                edgeweight= ((Edge) akt.edges().getItem()).weight();
              }
              akt.edges().next();
            }
            if(distanz+edgeweight<minDistanz){
            	minDistanz=distanz+edgeweight;  // pfadlänge
            }
}else{                        
			akt.edges().toFirst();
          	while ( ! akt.edges().isBehind() ) {
            GraphNode neighbour = ((Edge) akt.edges().getItem()).neighbour();
            if(!neighbour.isMarked()){
            	tsp( g,neighbour,ziel,distanz+ ((Edge)akt.edges().getItem()).weight()/* momentane+Kante*/);  
            
            }
            	
            akt.edges().next();
            }
 }
 			// Unmarking on the way back lets other branches pass through this node, which makes
 			// the search try every ordering.
 			akt.unmark();
 			// Returns the shared best value over the whole search so far, not the length of this
 			// branch alone.
 			return minDistanz;
 			}
 			/*
                1. Wähle beliebigen Startknoten.
                2. Wenn alle Knoten erreicht und Rückkehr zum Startknoten möglich,
                   dann ergibt sich Summe als Gewicht des Pfades
                3. Sonst versuche, einen noch nicht erreichten von den adjazenten Knoten zu erreichen (Tiefensuche)
                
                3.a)Falls ein Schritt nicht möglich, backtracking und nächsten Schritt versuchen
            */
  public void jButton2ActionPerformed(ActionEvent evt) {
    if (graph == null) return;  // no graph taken over yet
    graph.nodes().toFirst();
    GraphNode start=(GraphNode)graph.nodes().getItem();
    // Resets the best value so that a result from an earlier run or graph cannot win.
    minDistanz=Double.MAX_VALUE;
    // The first node serves as both start and goal. If no tour exists, the field shows
    // Double.MAX_VALUE.
    jTextField3.setText(""+tsp(graph,start,start,0.0));
    
 
  }

  public static void main(String[] args) {
    new Gui("Gui");
  }

}
