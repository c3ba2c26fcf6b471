/*
 * Shows experience groups from the shared MineModel as coloured markers on an AMap 2D map, and
 * reloads them whenever a filter changes. createContentView builds the layout, the title, the
 * filter menu item and the map. loadData then starts an unfiltered load and observes the model.
 * Each successful result replaces the markers and moves the camera, first to one point and then to
 * the bounds of all markers. Group selection, model messages and LeaveEvent reload with the
 * groupId and conferenceId held in fields, and the meeting button reuses conferenceId. A marker
 * tap is traced back through its stored index to its item, which opens in a dialog.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapsInitializer;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.Iterables;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.MapFragmentBinding;
import com.lanvano.railcomcloudplatform.data.model.event.LeaveEvent;
import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroup;
import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroupItem;
import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroupLevelOrderAppListItem;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentSwitcher;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Preconditions;

/**
 * Implements OnMarkerClickListener so that initMap can register this fragment directly as the
 * map's marker tap handler.
 */
public class MapFrag extends BaseTitleFragment implements View.OnClickListener, AMap.OnMarkerClickListener {
    private MapFragmentBinding binding;
    private SupportMapFragment mapFragment;
    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * Obtained from the hosting activity through MapAct.obtainModel, so this fragment and anything
     * else in that activity see the same LiveData.
     */
    private MineModel mineModel;
    /**
     * Holds every marker added by addGroupMarkers, so clearMarkers can remove them from the map
     * before a new result is drawn.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Data from the last result with status 1; onMarkerClick reads its first group to find the
     * tapped item.
     */
    private List<ExperienceGroup> groups = new ArrayList<>();
    private ArrayList<ExperienceGroup> groupList = new ArrayList<>();
    private boolean autoLocate = true;
    /**
     * Filter state kept between loads: an empty groupId means no group filter, and Resfhlocate
     * reuses both values when it reloads.
     */
    private String groupId = "";
    private String conferenceId = "";

    @Override
    protected View createContentView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding gets this fragment as its view variable; MapsInitializer runs later, inside
        // initMap.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_map, container, false);
        binding.setView(this);
        mineModel = MapAct.obtainModel(requireActivity());
        applyDefaultNavigation();
        setTitle("研学地图");
        // The menu item's id is an integer resource, and onMenuItemClick compares against that
        // same resource.
        addMenuItemWithTitle(R.integer.menu_item_filter_markers, getString(R.string.filter));
        initMap();
        binding.expertMeeting.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // The first load passes empty strings for all three filters; later loads fill in the group
        // and conference ids.
        mineModel.loadExperienceGroups("", "", "");
        mineModel.experienceGroupsResult.observe(this, result -> {
            Preconditions.checkNotNull(result);

            // Status 0 leaves the map as it is. Status 1 clears the old markers, stores the data,
            // centres on the first point and draws new markers. Status 2 shows the message as a
            // toast and re-centres, but leaves the existing markers and the groups field
            // unchanged.
            switch (result.status) {
                case 0:
                    break;
                case 1:
                    clearMarkers();
                    groups = result.data;
                    // The camera is centred on the first point before addGroupMarkers runs, and
                    // addGroupMarkers then issues a second animation to fit all markers when it
                    // added any.
                    moveCameraToFirstGroup(result.data);
                    addGroupMarkers(result.data);
                    break;
                case 2:
                    ToastUtils.showLong(result.message);
                    moveCameraToFirstGroup(result.data);
                    break;
            }
        });
        mineModel.selectedExperienceGroup.observe(this, group -> {
            // When the selected group's name equals the literal compared here, groupId becomes
            // empty so that no group filter is applied. Otherwise the group's own id is used.
            groupId = !TextUtils.equals(group.getGroupName(), "显示全部") ? group.getGroupId() : "";
            conferenceId = group.getConferenceId();

            mineModel.loadExperienceGroups(groupId, "", conferenceId);
        });
        // The lambda parameter shadows the field, so this.conferenceId is needed to store it. This
        // reload sends an empty group id but leaves the groupId field as it is.
        mineModel.message.observe(this, conferenceId -> {
            this.conferenceId = conferenceId;
            mineModel.loadExperienceGroups("", "", this.conferenceId);
        });

    }

    // 设置第一个分组中经纬度的集合的第一个 位置为地图中心点
    private void moveCameraToFirstGroup(List<ExperienceGroup> groups) {
        // Each level of checks falls back to the same fixed coordinate. So an empty or null group
        // list, an empty order list, or a first order with no level items all centre on that point
        // at zoom 19.
        LatLng center;
        if (EmptyUtils.isNotEmpty(groups)) {
            if (EmptyUtils.isNotEmpty(groups.get(0).getGroupOrderList())) {
                List<ExperienceGroupItem> groupOrderList = groups.get(0).getGroupOrderList();
                if (groupOrderList.size() > 0) {
                    List<ExperienceGroupLevelOrderAppListItem> groupLevelOrderList = groupOrderList.get(0).getGroupLevelOrderList();
                    if (EmptyUtils.isNotEmpty(groupLevelOrderList) && groupLevelOrderList.size() > 0) {
                        // The item's getDimensionality value is passed as the latitude argument of
                        // LatLng, and the same pairing is used when markers are placed and
                        // matched.
                        double dimensionality = groupLevelOrderList.get(0).getDimensionality();
                        double longitude = groupLevelOrderList.get(0).getLongitude();
                        center = new LatLng(dimensionality, longitude);
                    } else {
                        center = new LatLng(26.080000, 119.300000);
                    }
                } else {
                    center = new LatLng(26.080000, 119.300000);
                }
            } else {
                center = new LatLng(26.080000, 119.300000);
            }
        } else {
            center = new LatLng(26.080000, 119.300000);
        }

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, 19);
        // The animation runs for 300 milliseconds with no callback.
        aMap.animateCamera(cameraUpdate, 300, null);

    }

    /**
     * Only groups.get(0) is drawn. Each entry i of its order list gets a colour, and every level
     * item under that entry becomes a marker in that colour. Each marker's position is also added
     * to one bounds builder.
     */
    private void addGroupMarkers(List<ExperienceGroup> groups) {
        if (groups != null) {
            if (groups.size() == 0) return;
            // 获取 conferenceId 和 groupOrderList
            conferenceId = groups.get(0).getConferenceId();
            List<ExperienceGroupItem> groupOrderList = groups.get(0).getGroupOrderList();
            if (groupOrderList == null) return;
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (int i = 0; i < groupOrderList.size(); i++) {
                ExperienceGroupItem group = groupOrderList.get(i);
                List<ExperienceGroupLevelOrderAppListItem> groupLevelOrderList = group.getGroupLevelOrderList();
                if (groupLevelOrderList != null) {
                    for (ExperienceGroupLevelOrderAppListItem groups2 : groupLevelOrderList) {
                        double longitude = groups2.getLongitude();
                        double dimensionality = groups2.getDimensionality();
                        MarkerOptions markerOptions2 = new MarkerOptions().position(new LatLng(dimensionality, longitude));
                        // Indexes 0 to 13 each get their own icon, and any index from 14 up shares
                        // ic_light_violet. For example, i = 2 gives ic_blue and i = 20 gives
                        // ic_light_violet. onMarkerClick repeats this chain so that its dialog
                        // shows the same icon.
                        markerOptions2.icon(
                                BitmapDescriptorFactory.fromResource(
                                        i == 0 ? R.drawable.ic_green :
                                                (i == 1 ? R.drawable.ic_red :
                                                        (i == 2 ? R.drawable.ic_blue :
                                                                (i == 3 ? R.drawable.ic_light_blue :
                                                                        (i == 4 ? R.drawable.ic_light_orange :
                                                                                (i == 5 ? R.drawable.ic_bluish :
                                                                                        (i == 6 ? R.drawable.ic_dark_green :
                                                                                                (i == 7 ? R.drawable.ic_dark_blue :
                                                                                                        (i == 8 ? R.drawable.ic_deep_orange :
                                                                                                                (i == 9 ? R.drawable.ic_violet :
                                                                                                                        (i == 10 ? R.drawable.ic_yellow :
                                                                                                                                (i == 11 ? R.drawable.ic_deep_pink :
                                                                                                                                        (i == 12 ? R.drawable.ic_orange :
                                                                                                                                                (i == 13 ? R.drawable.ic_bright_pink :
                                                                                                                                                        R.drawable.ic_light_violet
                                                                                                                                                )
                                                                                                                                        )
                                                                                                                                )
                                                                                                                        )
                                                                                                                )
                                                                                                        )
                                                                                                )
                                                                                        )
                                                                                )
                                                                        )
                                                                )
                                                        )
                                                )));
                        Marker marker2 = aMap.addMarker(markerOptions2);
                        // 将分组索引存储到 marker 的 object 属性中
                        marker2.setObject(i);
                        markers.add(marker2);
                        builder.include(marker2.getPosition());
                    }
                }
            }
            // If no level items had coordinates, nothing was added to the builder, so the method
            // stops here instead of building bounds from no points.
            if (markers.isEmpty()) return;
            LatLngBounds bounds = builder.build();
            // The one-argument animateCamera call fits every added marker on screen, using 19 as
            // the padding argument.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 19));
        }
    }


    private void initMap() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The map is created only once per fragment instance, so repeated calls keep the existing
        // SupportMapFragment and its AMap.
        if (mapFragment == null) {
            try {
                MapsInitializer.initialize(requireActivity().getApplicationContext());
                mapFragment = new SupportMapFragment();
                // The map fragment is placed in the fl_map_frag container through the child
                // fragment manager, before getMap is called on it.
                FragmentSwitcher.showFragmentInManager(childFragmentManager, R.id.fl_map_frag, mapFragment, false);
                aMap = mapFragment.getMap();
                uiSettings = aMap.getUiSettings();
                aMap.setOnMarkerClickListener(this);
                aMap.setMyLocationEnabled(true);
                // The logo position constant is passed to the SDK as given.
                uiSettings.setLogoPosition(1);
            } catch (RemoteException e) {
                // MapsInitializer.initialize declares RemoteException. If it is thrown, the rest
                // of this block is skipped and only the stack trace is printed.
                e.printStackTrace();
            }

        }
    }

    /**
     * Removes each marker from the map and then empties the list, so the next result starts from
     * an empty marker set.
     */
    private void clearMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }


    /**
     * EventBus handler. When the event's flag is true, it reloads using the groupId and
     * conferenceId that are already stored, so the current filters stay in place.
     */
    @Subscribe
    public void Resfhlocate(LeaveEvent leaveEvent) {
        if (leaveEvent.isABoolean()) {//重新拉取数据
            mineModel.loadExperienceGroups(groupId, "", conferenceId);
        }
    }

    @Override
    protected boolean onMenuItemClick(int id, String title) {
        // Opens the distance filter dialog, and the click is still passed on to the base class.
        if (id == R.integer.menu_item_filter_markers) {
            FilterDistanceDialog.newInstance().show(requireFragmentManager(), "");
        }
        return super.onMenuItemClick(id, title);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the expertMeeting view uses this listener. It routes to MeetingDetailsAct with the
        // current conferenceId and a type of "1".
        Router.build("MeetingDetailsAct").with("conferenceId", conferenceId).with("type", "1").go(this);

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (groups != null) {
            if (groups.size() == 0) return false;
            LatLng position = marker.getPosition();
            // This reads back the order index that addGroupMarkers stored on the marker.
            int index = (int) marker.getObject();
            if (EmptyUtils.isEmpty2(groups.get(0).getGroupOrderList())) return false;
            List<ExperienceGroupLevelOrderAppListItem> items = groups.get(0).getGroupOrderList().get(index).getGroupLevelOrderList();
            // Finds the item whose coordinates are exactly equal to the marker's position.
            // Double.compare is used, so the match needs identical values, not nearby ones.
            Iterable<ExperienceGroupLevelOrderAppListItem> search = Iterables.filter(
                    items,
                    input -> {
                        if (input != null) {
                            double latitude = input.getDimensionality();
                            double longitude = input.getLongitude();
                            return Double.compare(latitude, position.latitude) == 0 && Double.compare(longitude, position.longitude) == 0;
                        }
                        return false;
                    }
            );
            // Same index-to-icon mapping as addGroupMarkers, so the dialog gets the icon resource
            // of the tapped marker's colour.
            int resId = index == 0 ? R.drawable.ic_green :
                    (index == 1 ? R.drawable.ic_red :
                            (index == 2 ? R.drawable.ic_blue :
                                    (index == 3 ? R.drawable.ic_light_blue :
                                            (index == 4 ? R.drawable.ic_light_orange :
                                                    (index == 5 ? R.drawable.ic_bluish :
                                                            (index == 6 ? R.drawable.ic_dark_green :
                                                                    (index == 7 ? R.drawable.ic_dark_blue :
                                                                            (index == 8 ? R.drawable.ic_deep_orange :
                                                                                    (index == 9 ? R.drawable.ic_violet :
                                                                                            (index == 10 ? R.drawable.ic_yellow :
                                                                                                    (index == 11 ? R.drawable.ic_deep_pink :
                                                                                                            (index == 12 ? R.drawable.ic_orange :
                                                                                                                    (index == 13 ? R.drawable.ic_bright_pink :
                                                                                                                            R.drawable.ic_light_violet
                                                                                                                    )
                                                                                                            )
                                                                                                    )
                                                                                            )
                                                                                    )
                                                                            )
                                                                    )
                                                            )
                                                    )
                                            )
                                    )
                            ));

            // Iterables.getFirst gives the first match or null. Items with the same coordinates in
            // one order entry therefore always resolve to the earliest one.
            ExperienceGroupLevelOrderAppListItem first = Iterables.getFirst(search, null);
            if (first != null) {
                MarkerInfoDialog.newInstance(first, resId).show(requireFragmentManager(), "");
                return true;
            }
        }
        return false;

    }


}
