/*
 * Shows items in a grid. onCreateView inflates layoutResId, and setupList binds the RecyclerView
 * to the adapter and padding decoration. onActivityCreated then adds a GridLayoutManager with
 * spanCount columns, which needs mList to be set already. Subclasses fill items and call
 * refreshList or removeItem to update the view, and they free their own state in releaseResources
 * when the view is destroyed.
 */
package app.home.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ads2.Tracker
import app.config2.ItemState
import app.downloader.ui.R
import app.downloader.ui.list.items.ItemBinder
import me.drakeet.multitype.MultiTypeAdapter

import me.yokeyword.fragmentation.SupportFragment

/**
 * Base fragment that shows items in a grid list.
 * */
abstract class FileListFragment : SupportFragment() {
    @JvmField var layoutResId: Int = R.layout.fragment_home
    lateinit var mList: RecyclerView
    @JvmField var spanCount: Int = 6

    val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    val adapter: MultiTypeAdapter get() = mAdapter
    val recyclerView: RecyclerView get() = mList
    @JvmField val classIds = HashMap<String, Int>()
    /**
     * Binders are given this fixed handler, which reads itemActionCallback on each call, so
     * replacing the callback later still takes effect.
     */
    @JvmField val itemActionHandler: (ItemBinder<*, *>, Any, View, Int, Boolean) -> Unit =
        { binder, item, view, position, checked ->
            itemActionCallback(binder, item, view, position, checked)
        }
    @JvmField var itemActionCallback: Function5<ItemBinder<*, *>, Any, View, Int, Boolean, Unit> =
        { _, _, _, _, _ -> }
    @JvmField val items: MutableList<Any> = ArrayList()
    @JvmField val eventLogger: Tracker = Tracker("file_list_fragment|file_loader")

    fun refreshList() {
        eventLogger.log { "refreshData" }
        val newData = items
        val d = mAdapter
        d.items = newData
        // Rebinds every row without item animations; removeItem is the path that animates a single
        // removal.
        d.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return inflater.inflate(layoutResId, container, false).also {
            setupList(it)
        }
    }

    open fun setupList(view: View) {
        eventLogger.log { "initView" }

        val recyclerView = view.findViewById<View>(R.id.list) as RecyclerView
        // Change animations are turned off so a refreshed group row does not cross-fade, while
        // add, remove and move still animate over 200 ms.
        recyclerView.itemAnimator.takeIf {
            it is SimpleItemAnimator
        }?.also {
            (it as SimpleItemAnimator).apply {
                this.supportsChangeAnimations = false
                this.changeDuration = 0

                this.addDuration = 200
                this.removeDuration = 200

                this.moveDuration = 200
            }
        }
        recyclerView.adapter = mAdapter
        recyclerView.addItemDecoration(GridPaddingDecoration())
        mList = recyclerView
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
    }

    fun registerClassId(c: Class<*>, id: Int) {
        // The key is the class name, so a second call for the same class replaces the earlier id.
        classIds[c.name] = id
    }

    /**
     * Removes the item, then finds the first ItemState group holding it and takes it out there
     * too. If the group becomes empty, the group is dropped, index moves back one and two rows are
     * reported removed. Otherwise the group row is refreshed and one row is reported. Example:
     * item at 5 is the only child of the group at 4, so notifyItemRangeRemoved(4, 2) runs.
     */
    fun removeItem(item: Any, position: Int) {
        eventLogger.log { "onItemRemove: position:$position, item:$item" }
        var index = position
        var type = 1

        items.remove(item)
        // The break right after the change stops iteration over the modified list.
        for (e in items) {
            if (e !is ItemState) {
                continue
            }

            if (e.items.contains(item)) {
                e.items.remove(item)

                if (e.items.size == 0) {
                    items.remove(e)
                    index--
                    type = 2
                } else {
                    // The index is looked up after the removal, so it is the group's current
                    // position.
                    mAdapter.notifyItemChanged(items.indexOf(e))
                }
                break
            }
        }
        mAdapter.notifyItemRangeRemoved(index, type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    abstract fun releaseResources()

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        eventLogger.log { "onActivityCreated" }

        // mList was assigned by setupList during onCreateView, which runs before this callback.
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        layoutManager.spanSizeLookup = HistoryGridSpanSizeLookup(this)
        mList.layoutManager = layoutManager
    }

}
