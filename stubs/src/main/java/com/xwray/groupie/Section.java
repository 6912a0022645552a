// Stands in for Groupie's Section (com.xwray.groupie), which no registry serves.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group of groups under an optional header: its items are the header's, then each child's in
 * order. Changes inside it are passed up to its parent.
 */
public class Section implements Group, GroupDataObserver {

    private final List<Group> children = new ArrayList<>();
    private Group header;
    private GroupDataObserver parentDataObserver;

    public void add(@NonNull Group group) {
        add(children.size(), group);
    }

    public void add(int position, @NonNull Group group) {
        group.registerGroupDataObserver(this);
        children.add(position, group);
        notifyParent();
    }

    public void remove(@NonNull Group group) {
        if (children.remove(group)) {
            group.unregisterGroupDataObserver(this);
            notifyParent();
        }
    }

    public void clear() {
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        notifyParent();
    }

    public void setHeader(@NonNull Group header) {
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyParent();
    }

    /** The children, without the header. */
    @NonNull
    public List<Group> getGroups() {
        return Collections.unmodifiableList(new ArrayList<>(children));
    }

    /** The header (when there is one) counts as the first group. */
    public int getGroupCount() {
        return (header == null ? 0 : 1) + children.size();
    }

    @NonNull
    public Group getGroup(int position) {
        if (header != null) {
            if (position == 0) {
                return header;
            }
            position--;
        }
        return children.get(position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += getGroup(i).getItemCount();
        }
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int size = group.getItemCount();
            if (position < start + size) {
                return group.getItem(position - start);
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int position = group.getPosition(item);
            if (position >= 0) {
                return start + position;
            }
            start += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        // Only one parent is kept, and a second register replaces the first; Groupie's groups keep
        // a list of observers.
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }

    @Override
    public void onChanged(@NonNull Group group) {
        notifyParent();
    }

    /**
     * Every change reports the whole section to the parent; Groupie's Section reports only the
     * inserted, removed or changed range.
     */
    private void notifyParent() {
        if (parentDataObserver != null) {
            parentDataObserver.onChanged(this);
        }
    }
}
