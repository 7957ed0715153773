/*
 * Exposes the controller's authorized device IDs to a Swing table as one column, asking the
 * controller for count and values on each query without caching; updateData must be called after
 * the list changes so the table re-reads it.
 */
package com.raldarel.pearPadUI;

import com.raldarel.pearPadCore.PearPadRemoteController;

import javax.swing.table.AbstractTableModel;

public class AuthDeviceTableModel extends AbstractTableModel {

        private PearPadRemoteController ctrl;
        
        public AuthDeviceTableModel(PearPadRemoteController ctrl) {
        
                this.ctrl = ctrl;
                
        }
        
        public String getColumnName(int column) {
                if(column == 0)
                        return "Known iPhone/iPod touch device IDs";
                
                return "";
        }
        
        public int getColumnCount() {
                return 1;
        }

        public int getRowCount() {
                return ctrl.getAuthorizedDeviceIDCount();
        }

        /**
         * columnIndex is ignored since only column 0 exists.
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
                return ctrl.getAuthorizedDeviceIDForIndex(rowIndex);
        }

        public void updateData() {
                this.fireTableDataChanged();
        }
}
