/*
 * Read-only Swing table model over rows of six strings from GridCounter, which also renders itself
 * as tab-separated text for the clipboard.
 */
package zalraro.physics.cowlab.hurricanegrid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class GridTableModel extends AbstractTableModel
{
    private List<String[]> list = new ArrayList<String[]>();
    private int count = 0;
    private String[] columnNames = new String[] {
        "Lat 1", "Lat 2", "Lng 1", "Lng 2", "Count", "Cumulative Sum"};
    
    public void setRows(List<String[]> rows)
    {
        // Copying the list keeps later changes to the caller's list out of the table; the
        // structure-changed event makes the JTable reload columns and rows.
        list = new ArrayList<String[]>(rows);
        count = list.size();
        fireTableStructureChanged();
    }
    
    public List<String[]> getRows() {return new ArrayList<String[]>(list);}
    
    public String toString()
    {
        // Produces a header line and then one line per row, each field followed by a tab,
        // including the last.
        StringBuffer buf = new StringBuffer();
        
        for (int i = 0; i < columnNames.length; i++)
            buf.append(columnNames[i]).append("\t");
        buf.append("\n");
        
        for (String[] row : list)
        {
            for (int i = 0; i < columnNames.length; i++)
                buf.append(row[i]).append("\t");
            buf.append("\n");
        }
        
        return buf.toString();
    }
    
    /* javax.swing.table.TableModel */
    
    public int getColumnCount() {return columnNames.length;}
    
    public String getColumnName(int column) {return columnNames[column];}
    
    public int getRowCount() {return count;}
    
    public Object getValueAt(int row, int column)
    {
        return list.get(row)[column];
    }
}
